/*
 * Serializable pair of class id and name, with Lombok-generated accessors.
 */
package com.evvalin.coach.pojo.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class ClassBO implements Serializable {
    private int id;
    private String className;
}
