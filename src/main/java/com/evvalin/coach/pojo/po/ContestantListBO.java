/*
 * Pairs a submit flag with a page of student results.
 */
package com.evvalin.coach.pojo.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContestantListBO  implements Serializable{
    /**
     * Lombok names this boolean's accessors isSubmit() and setSubmit().
     */
    private boolean isSubmit;
    private StudentListBO resultPageInfo;
}
