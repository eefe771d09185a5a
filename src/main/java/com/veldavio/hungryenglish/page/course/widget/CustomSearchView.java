/*
 * A search bar that inflates its own layout into this RelativeLayout, with a search icon, a text
 * field and a clear icon. The clear icon is shown only while the field has text and empties the
 * field when tapped. A search starts either from the keyboard's search action or from the search
 * icon, and both pass the current text to OnSearchOnClick. Only the (Context, AttributeSet)
 * constructor, the one used when the view is declared in XML, inflates the layout and wires the
 * views.
 */
package com.veldavio.hungryenglish.page.course.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.veldavio.hungryenglish.R;

public class CustomSearchView extends RelativeLayout {
    private ImageView ivSearch;
    private EditText edContent;
    private ImageView ivClose;
    public OnSearchOnClick onSearchOnClick;

    public void setOnSearchOnClick(OnSearchOnClick onSearchOnClick) {
        this.onSearchOnClick = onSearchOnClick;
    }

    public CustomSearchView(Context context) {
        super(context);
    }

    public CustomSearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing attachToRoot true puts the layout's children directly inside this view, so the
        // findViewById calls in initView find them.
        LayoutInflater.from(context).inflate(R.layout.custom_cs_search_view, this, true);
        initView();
    }

    public CustomSearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initView() {
        ivSearch = findViewById(R.id.ivSearch);
        edContent = findViewById(R.id.edContent);
        ivClose = findViewById(R.id.ivClose);
        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE hides the clear icon but keeps its layout space.
                if (s.length() == 0) {
                    ivClose.setVisibility(View.INVISIBLE);
                } else {
                    ivClose.setVisibility(View.VISIBLE);
                }
            }
        });
        // Returning false reports the action as not consumed by this listener.
        edContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchOnClick.onSearch(edContent.getText().toString());
            }
            return false;
        });
        ivClose.setOnClickListener(v -> {
            // Clearing the text fires afterTextChanged, which hides the clear icon again.
            edContent.setText("");
        });
        ivSearch.setOnClickListener(v -> {
            if (onSearchOnClick != null) {
                onSearchOnClick.onSearch(edContent.getText().toString());
            }
        });
    }


    /**
     * The text watcher runs here as well, so the clear icon's visibility follows the new title.
     */
    public void setText(String title) {
        edContent.setText(title);
    }

    public interface OnSearchOnClick {
        void onSearch(String keyword);
    }
}
