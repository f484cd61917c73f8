/*
 * Title, content, URL and image strings; Lombok's @Data writes accessors.
 */
package com.evvalin.coach.pojo.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class ShareBO implements Serializable {
    private String title;
    private String content;
    private String url;
    private String image;
}
