/*
 * A version string, an int update flag, a URL and content text; @Data writes accessors.
 */
package com.evvalin.coach.pojo.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class VersionBO implements Serializable {
    private String versionNum;
    private int forceUpdate;
    private String versionUrl;
    private String content;
}
