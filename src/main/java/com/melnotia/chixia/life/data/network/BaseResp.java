package com.melnotia.chixia.life.data.network;

/**
 * Common part of every server answer. The answer is one JSON object: {@code code} and {@code msg}
 * beside the entity fields, so no entity declares fields of these names. A code of "0" means
 * success.
 */
public class BaseResp {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return "0".equals(code);
    }
}
