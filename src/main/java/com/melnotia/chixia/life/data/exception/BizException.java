package com.melnotia.chixia.life.data.exception;

/**
 * The server answered, but refused the operation: its answer carried a code other than "0".
 * message() (and getMessage()) is the server's own text, shown to the resident as it is.
 */
public class BizException extends RuntimeException {

    private final String code;
    private final String msg;

    public BizException(String code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    /**
     * @return the server's msg text
     */
    public String message() {
        return msg;
    }
}
