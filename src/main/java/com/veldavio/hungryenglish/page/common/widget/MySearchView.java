/*
 * Search box that inflates widget_search_view and shows its clear button only while the field
 * holds text. On the keyboard's search action it hides the keyboard and passes the typed text to
 * the SearchClickListener. Closing the soft keyboard clears focus from the view.
 */
package com.veldavio.hungryenglish.page.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.veldavio.hungryenglish.R;
import com.valrovex.common.commonutils.KeyboardUtils;
import com.valrovex.common.utils.SoftKeyBroadManager;

public class MySearchView extends RelativeLayout {
    private EditText searchEdit;
    private ImageView searchClose;

    /**
     * Inflates the layout with no attributes.
     */
    public MySearchView(Context context) {
        this(context, null);
    }

    public MySearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view =   View.inflate(context, R.layout.widget_search_view, this);
        searchEdit = view.findViewById(R.id.search_edit);
        searchClose = view.findViewById(R.id.search_close);

        // Clearing the text also hides this button, through textWatcher.
        searchClose.setOnClickListener(v -> searchEdit.setText(""));

        // softKeyboardStateListener and textWatcher are field initialisers, which run before this
        // constructor body, so both are set by the time they are registered.
        new SoftKeyBroadManager(this).addSoftKeyboardStateListener(softKeyboardStateListener);

        // The lambda's second argument, named keyCode, is the IME action id.
        searchEdit.setOnEditorActionListener((v, keyCode, event) -> {
            if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(searchEdit);
                String searchKey = searchEdit.getText().toString();
                if(TextUtils.isEmpty(searchKey)){
                    searchKey = "";
                }
                // With no listener set, a search still hides the keyboard but does nothing else.
                if(searchClickListener!=null) {
                    searchClickListener.onSearch(searchKey);
                }
            }
            // Returns true for every action, so non-search actions are also reported as handled.
            return true;
        });
        searchEdit.addTextChangedListener(textWatcher);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            searchClose.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    SoftKeyBroadManager.SoftKeyboardStateListener softKeyboardStateListener =
            new SoftKeyBroadManager.SoftKeyboardStateListener() {
                @Override
                public void onSoftKeyboardOpened(int keyboardHeightInPx) {

                }

                @Override
                public void onSoftKeyboardClosed() {
                    clearFocus();
                }
            };

    public interface SearchClickListener{
        void onSearch(String searchKey);
    }

    public SearchClickListener searchClickListener;
    public void setSearchClickListener(SearchClickListener listener){
        searchClickListener = listener;
    }

    /**
     * Sets the hint shown while the field is empty.
     */
    public void setHideText(String text){
        searchEdit.setHint(text);
    }

    public void setText(String text){
        searchEdit.setText(text);
    }
}
