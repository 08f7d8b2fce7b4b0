/*
 * Stand-in for the SDK's common answer (the coin service is not here): a code, 0 for success, and
 * a message.
 */
package com.obraren.sceneadsdk.support.functions.common;

public class CommonResp {

    private final int code;
    private final String message;

    public CommonResp(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "CommonResp{code=" + code + ", message=" + message + "}";
    }
}
