/*
 * Wraps a list of CertBO records; null until set.
 */
package com.evvalin.coach.pojo.po;

import java.util.List;

import lombok.Data;

@Data
public class CertListBO {
    private List<CertBO> list;
}
