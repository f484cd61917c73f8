/*
 * One page of StudentBO rows with its page number, page size and total; @Data writes accessors.
 */
package com.evvalin.coach.pojo.po;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class StudentListBO implements Serializable {
    private int pageNum;
    private int pageSize;
    private int total;
    private List<StudentBO> list;
}
