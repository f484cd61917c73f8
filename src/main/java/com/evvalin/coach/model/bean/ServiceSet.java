/*
 * A serializable bean holding one id; Lombok's @Data writes its accessors.
 */
package com.evvalin.coach.model.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ServiceSet implements Serializable {
    private int id;
}
