// Stand-in for the splash ad service's error.
package com.anythink.core.api;

public class AdError {
    private final String reason;

    public AdError(String reason) {
        this.reason = reason;
    }

    public String printStackTrace() {
        return reason;
    }
}
