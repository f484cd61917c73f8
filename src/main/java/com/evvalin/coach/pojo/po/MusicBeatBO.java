/*
 * Has no fields, so Lombok's @Data adds equals, hashCode and toString but no accessors.
 */
package com.evvalin.coach.pojo.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class MusicBeatBO implements Serializable {
}
