package com.evvalin.coach.pojo.po;

import java.io.Serializable;

import lombok.Data;

/**
 * An advert of a rope handle as the gateway's scan stream reports it.
 */
@Data
public class SSEBO implements Serializable {
    private String name;
    private String adData;
    private int rssi;
    private BdaddrsBean[] bdaddrs;

    @Data
    public static class BdaddrsBean implements Serializable {
        private String bdaddr;
        private String bdaddrType;
    }
}
