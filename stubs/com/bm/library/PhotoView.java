// Stand-in for PhotoView (com.bm.library), which no registry serves: only the members this app calls.
package com.bm.library;

import android.content.Context;
import android.widget.ImageView;

/** An ImageView for the picture viewer; pinch zoom is left out, so the picture shows as scaled. */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    /** Would turn on zoom gestures; this stand-in has none. */
    public void enable() {
    }
}
