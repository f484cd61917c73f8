/*
 * A type string paired with a number; Lombok's @Data writes accessors.
 */
package com.evvalin.coach.pojo.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class MessageTypeBO implements Serializable {
    private String type;
    private int number;
}
