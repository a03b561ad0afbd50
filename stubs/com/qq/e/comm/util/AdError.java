package com.qq.e.comm.util;

/**
 * Stand-in for the GDT ad SDK's error, which no registry here serves: why no ad came.
 */
public class AdError {
    public final int errorCode;
    public final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
