package com.veldavio.pushservice.entity;

import java.util.Map;

/**
 * One push as the app's handler sees it: the extra key/value fields the server attached (for example
 * dataType, noticeId, classId, content).
 */
public class PushMessage {
    private final Map<String, String> extras;

    public PushMessage(Map<String, String> extras) {
        this.extras = extras;
    }

    /** May be null when the push carried no extras. */
    public Map<String, String> getExtras() {
        return extras;
    }
}
