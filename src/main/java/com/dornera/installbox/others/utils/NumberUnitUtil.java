/*
 * Formats a count for display, scaling to 万 or 亿 with one decimal place and leaving smaller values
 * as they are.
 */
package com.dornera.installbox.others.utils;

/**
 * 数字单位换算: 一万及以上显示为 "x.x万", 一亿及以上显示为 "x.x亿"
 */
public class NumberUnitUtil {

    public static String format(long number) {
        if (number >= 100000000L) {
            // For example, 150,000,000 gives "1.5亿".
            return String.format(java.util.Locale.getDefault(), "%.1f亿", number / 100000000.0);
        }
        if (number >= 10000L) {
            // For example, 12,345 gives "1.2万", and 99,995 rounds to "10.0万"; the decimal
            // separator follows the default locale.
            return String.format(java.util.Locale.getDefault(), "%.1f万", number / 10000.0);
        }
        return String.valueOf(number);
    }
}
