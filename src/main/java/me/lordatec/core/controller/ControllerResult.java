package me.lordatec.core.controller;

import java.io.Serializable;

/**
 * Reply of every service call: errorCode 0 means success and result holds the payload.
 */
public class ControllerResult<T> implements Serializable {

    private static final long serialVersionUID = -3519823705212427981L;

    private int errorCode;

    private String errorMessage;

    private T result;

    /**
     * Used by Gson when a reply body is read.
     */
    public ControllerResult() {
    }

    public ControllerResult(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public T getResult() {
        return result;
    }
}
