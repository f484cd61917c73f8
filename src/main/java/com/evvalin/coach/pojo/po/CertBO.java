/*
 * Holds one certificate's fields: competition, group, stage, school, score and image link.
 * Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.evvalin.coach.pojo.po;

import lombok.Data;

@Data
public class CertBO{
    private String certName;
    private String className;
    private int competitionId;
    private int groupId;
    private int id;
    private int signUpId;
    private String  competitionName;
    private String groupName;
    private String imageUrl;
    private String name;
    private String schoolName;
    private String content;
    /**
     * Stored as text, not a number.
     */
    private String finalScore;
    private String mode;
    private String promotion;
    private String stageName;
}
