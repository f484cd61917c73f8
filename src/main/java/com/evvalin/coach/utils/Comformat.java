package com.evvalin.coach.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Comformat {

    /** The number in the value with the given decimals, rounded "down", "up" or half up; "" when it is none. */
    public static String obj2Decimal(Object value, String mode, int scale) {
        if (value == null || String.valueOf(value).trim().isEmpty()) {
            return "";
        }
        try {
            RoundingMode rounding = "down".equals(mode) ? RoundingMode.DOWN : "up".equals(mode) ? RoundingMode.UP : RoundingMode.HALF_UP;
            return new BigDecimal(String.valueOf(value).trim()).setScale(scale, rounding).toPlainString();
        } catch (NumberFormatException e) {
            return String.valueOf(value);
        }
    }
}
