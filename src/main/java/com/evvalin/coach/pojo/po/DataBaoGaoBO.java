/*
 * Four strings: title, image, content and creation date; Lombok's @Data writes accessors.
 */
package com.evvalin.coach.pojo.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class DataBaoGaoBO implements Serializable {
    private String title;
    private String image;
    private String content;
    private String createDate;
}
