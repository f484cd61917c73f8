/*
 * An id and name pair; Lombok's @Data writes its accessors.
 */
package com.evvalin.coach.pojo.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class FenLeiBO implements Serializable {
    private int id;
    private String name;
}
