/*
 * Carries one integer index as a serializable payload; the public field is set in the constructor.
 */
package com.veldavio.hungryenglish.page.course.event;

import java.io.Serializable;

public class CourseEvent implements Serializable {
    public int index;

    public CourseEvent(int index) {
        this.index = index;
    }
}
