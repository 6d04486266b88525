// Stand-in for the ad SDK's error (com.bytedance.sdk.openadsdk), which is not served.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {

    private final int code;
    private final String message;

    public CSJAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
