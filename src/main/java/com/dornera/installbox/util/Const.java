/*
 * Holds one shared log tag string as a public constant.
 */
package com.dornera.installbox.util;

public class Const {
    public static final String TAG = "TMe_Demo";
}
