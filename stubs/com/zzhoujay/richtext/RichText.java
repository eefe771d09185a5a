// Stand-in for RichText (com.zzhoujay.richtext), which no registry serves: only the members this app calls.
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Puts HTML into a TextView through android.text.Html (images are not loaded). When clickable, links
 * respond to taps: the url listener gets the link first, and a link it doesn't take (false, or no
 * listener) opens as a normal URL.
 */
public class RichText {
    private final String source;
    private boolean clickable;
    private OnUrlClickListener urlClickListener;

    /** Return true when the click was handled. */
    public interface OnUrlClickListener {
        boolean urlClicked(String url);
    }

    private RichText(String source) {
        this.source = source == null ? "" : source;
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    /** Text is read as HTML here too. */
    public static RichText from(String text) {
        return new RichText(text);
    }

    /** Ties image loading to the tag's lifetime in the library; nothing is loaded here. */
    public RichText bind(Object tag) {
        return this;
    }

    /** Releases what bind(tag) tied to the tag; nothing is held here. */
    public static void clear(Object tag) {
    }

    public RichText clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public RichText urlClick(OnUrlClickListener listener) {
        urlClickListener = listener;
        return this;
    }

    public void into(TextView textView) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
        if (!clickable) {
            textView.setText(text);
            return;
        }
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void onClick(View widget) {
                    if (urlClickListener == null || !urlClickListener.urlClicked(getURL())) {
                        super.onClick(widget);
                    }
                }
            }, start, end, flags);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
