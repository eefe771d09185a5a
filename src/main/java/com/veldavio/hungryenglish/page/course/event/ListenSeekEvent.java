/*
 * Bundles a start time and an end time into one serializable object with public fields. Both
 * values are strings, kept exactly as passed.
 */
package com.veldavio.hungryenglish.page.course.event;

import java.io.Serializable;

public class ListenSeekEvent implements Serializable {
    public String startTime;
    public String endTime;

    public ListenSeekEvent(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
