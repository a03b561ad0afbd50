package com.qq.e.comm.util;

/**
 * Stand-in for the GDT ad SDK's error, which no registry here serves: why no ad came. The project
 * reads nothing of it.
 */
public class AdError {

    /**
     * Drops both arguments, unlike GDT's AdError, which keeps them for getErrorCode and
     * getErrorMsg.
     */
    public AdError(int errorCode, String errorMsg) {
    }
}
