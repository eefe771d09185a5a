/*
 * Orders strings by Chinese-locale collation, after rewriting one place name in both strings so it
 * sorts under a different first character.
 */
package com.veldavio.hungryenglish.page.discover.utils;

import java.text.CollationKey;
import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.Locale;

public class CityComparator implements Comparator<String> {
    private RuleBasedCollator collator;

    public CityComparator() {
        // The cast assumes the CHINA-locale collator is a RuleBasedCollator; if it is not,
        // construction throws ClassCastException.
        collator = (RuleBasedCollator) Collator.getInstance(Locale.CHINA);
    }

    @Override
    public int compare(String lhs, String rhs) {
        // Replacing 重庆 with 崇庆 in both strings makes the collator key that name by 崇 instead of 重.
        lhs = lhs.replace("重庆","崇庆");
        rhs = rhs.replace("重庆","崇庆");
        CollationKey key1 = collator.getCollationKey(lhs);
        CollationKey key2 = collator.getCollationKey(rhs);
        return key1.compareTo(key2);
    }
}
