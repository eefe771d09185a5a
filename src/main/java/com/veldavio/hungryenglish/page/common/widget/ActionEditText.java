/*
 * EditText that rewrites the IME options set up by the base class. The soft keyboard then shows an
 * action key that fires the editor action listener even when the field is multi-line.
 */
package com.veldavio.hungryenglish.page.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

/**
 *点击软键盘上的调教才会触发{@link android.widget.TextView.OnEditorActionListener}
 */
public class ActionEditText extends AppCompatEditText {

    public ActionEditText(Context context) {
        super(context);
    }

    public ActionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Any action that shares a bit with DONE is replaced by DONE. SEARCH (3) & DONE (6) is 2,
        // so SEARCH becomes DONE too; the XOR first clears exactly the action bits that are set.
        int imeAction = outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION;
        if ((imeAction & EditorInfo.IME_ACTION_DONE) != 0) {
            outAttrs.imeOptions ^= imeAction;
            outAttrs.imeOptions |= EditorInfo.IME_ACTION_DONE;
        }
        // Clearing this flag lets the keyboard show the action key instead of suppressing it for
        // Enter.
        if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return connection;
    }
}
