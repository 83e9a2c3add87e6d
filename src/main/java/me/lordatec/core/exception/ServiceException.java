/*
 * Checked exception whose constructors pass an optional message and cause to Exception.
 */
package me.lordatec.core.exception;

public class ServiceException extends Exception {

    private static final long serialVersionUID = 2657618496024743577L;

    public ServiceException() {
        super();
    }

    public ServiceException(String msg) {
        super(msg);
    }

    public ServiceException(Throwable cause) {
        // Keeps a fixed message rather than one built from the cause.
        super("", cause);
    }

    public ServiceException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
