package com.dornera.installbox.others.utils;

public class SingatureClass {
    static{
        // Loads the native library "signature" when the class is first initialized. If the library
        // is absent, this step throws UnsatisfiedLinkError.
        System.loadLibrary("signature");
    }
    public native String verificationSign(Object context);
    public native String verificationPackage(Object context);
}
