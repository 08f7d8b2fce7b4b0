/*
 * Stand-in for the SDK's withdrawal error (the withdrawal service is not here).
 */
package com.obraren.sceneadsdk.support.functions.withdraw.data;

public class WithdrawError {

    private final String message;

    public WithdrawError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
