/*
 * Groups a read count, an id and a like count into one serializable object with public fields.
 */
package com.veldavio.hungryenglish.page.course.event;

import java.io.Serializable;

public class ReadNumberEvent implements Serializable {
    public int readNumber;
    public int id;
    public int likeNumber;

    /**
     * Parameters arrive in the order readNumber, id, likeNumber. All three are ints, so swapping
     * the two counts at a call site still compiles.
     */
    public ReadNumberEvent(int readNumber, int id,int likeNumber) {
        this.readNumber = readNumber;
        this.id = id;
        this.likeNumber = likeNumber;
    }
}
