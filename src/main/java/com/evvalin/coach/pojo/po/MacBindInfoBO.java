/*
 * An id, a MAC address string and a count; @Data writes accessors.
 */
package com.evvalin.coach.pojo.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class MacBindInfoBO implements Serializable {
    private int id;
    private String mac;
    private int num;
}
