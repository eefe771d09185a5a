// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A month grid of day cells (weeks start on Sunday). It starts on today's month with today selected.
 * Tapping a day selects it and reports onCalendarSelect(day, true); a day outside setRange reports
 * onCalendarOutOfRange instead. scrollToNext/scrollToPre move a month and select its first day
 * (today in today's month), reported with isClick false. Days in the setSchemeDate map are filled
 * with their colour. showYearSelectLayout shows the twelve months of a year; there scrollToNext/Pre
 * change the year (reported through onYearChange) and tapping a month opens it.
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private final Calendar selected = new Calendar();
    private int shownYear;
    private int shownMonth;
    private int minKey = 0;
    private int maxKey = Integer.MAX_VALUE;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private boolean weekOnly;
    private boolean yearMode;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        setSelected(curYear, curMonth, curDay);
        render();
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        if (map != null) {
            schemes.putAll(map);
        }
        render();
    }

    public void clearSchemeDate() {
        schemes.clear();
        render();
    }

    /** Days before the min date or after the max date can't be selected. Months are 1-12. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minKey = key(minYear, minMonth, minDay);
        maxKey = key(maxYear, maxMonth, maxDay);
        render();
    }

    public void scrollToNext() {
        move(1);
    }

    public void scrollToPre() {
        move(-1);
    }

    public void showYearSelectLayout(int year) {
        yearMode = true;
        shownYear = year;
        render();
    }

    /** Used by CalendarLayout: true shows only the selected day's week. */
    void setWeekOnly(boolean weekOnly) {
        this.weekOnly = weekOnly;
        render();
    }

    private void move(int step) {
        if (yearMode) {
            shownYear += step;
            render();
            if (yearListener != null) {
                yearListener.onYearChange(shownYear);
            }
            return;
        }
        int months = shownYear * 12 + shownMonth - 1 + step;
        int year = months / 12;
        int month = months % 12 + 1;
        if (key(year, month, 31) < minKey || key(year, month, 1) > maxKey) {
            return;
        }
        int day = year == curYear && month == curMonth ? curDay : 1;
        if (key(year, month, day) < minKey) {
            day = minKey % 100;
        }
        select(year, month, day, false);
    }

    private void select(int year, int month, int day, boolean isClick) {
        yearMode = false;
        setSelected(year, month, day);
        render();
        if (selectListener != null) {
            selectListener.onCalendarSelect(copy(selected), isClick);
        }
    }

    private void setSelected(int year, int month, int day) {
        selected.year = year;
        selected.month = month;
        selected.day = day;
        shownYear = year;
        shownMonth = month;
    }

    private static Calendar copy(Calendar c) {
        Calendar out = new Calendar();
        out.year = c.year;
        out.month = c.month;
        out.day = c.day;
        out.schemeColor = c.schemeColor;
        return out;
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private void render() {
        removeAllViews();
        if (yearMode) {
            for (int row = 0; row < 4; row++) {
                LinearLayout line = newRow();
                for (int col = 0; col < 3; col++) {
                    int month = row * 3 + col + 1;
                    TextView cell = newCell(month + "月");
                    cell.setOnClickListener(v -> select(shownYear, month, 1, true));
                    line.addView(cell, new LayoutParams(0, dp(56), 1));
                }
                addView(line);
            }
            return;
        }
        LinearLayout header = newRow();
        for (String w : WEEK) {
            TextView cell = newCell(w);
            cell.setTextColor(Color.GRAY);
            header.addView(cell, new LayoutParams(0, dp(32), 1));
        }
        addView(header);

        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        boolean selectedShown = selected.year == shownYear && selected.month == shownMonth;
        for (int start = 1 - lead; start <= days; start += 7) {
            if (weekOnly && selectedShown && (selected.day < start || selected.day >= start + 7)) {
                continue;
            }
            LinearLayout line = newRow();
            for (int day = start; day < start + 7; day++) {
                line.addView(dayCell(day, days), new LayoutParams(0, dp(40), 1));
            }
            addView(line);
            if (weekOnly && !selectedShown) {
                break;
            }
        }
    }

    private TextView dayCell(int day, int days) {
        if (day < 1 || day > days) {
            return newCell("");
        }
        TextView cell = newCell(String.valueOf(day));
        Calendar c = new Calendar();
        c.year = shownYear;
        c.month = shownMonth;
        c.day = day;
        Calendar scheme = schemes.get(c.toString());
        boolean inRange = key(shownYear, shownMonth, day) >= minKey && key(shownYear, shownMonth, day) <= maxKey;
        boolean isSelected = selected.year == shownYear && selected.month == shownMonth && selected.day == day;
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(scheme != null ? scheme.schemeColor : Color.TRANSPARENT);
        if (isSelected) {
            bg.setStroke(dp(2), Color.parseColor("#FFB83F"));
            cell.setTypeface(Typeface.DEFAULT_BOLD);
        }
        cell.setBackground(bg);
        cell.setTextColor(!inRange ? Color.LTGRAY : scheme != null ? Color.WHITE : Color.DKGRAY);
        if (scheme != null) {
            c.schemeColor = scheme.schemeColor;
        }
        cell.setOnClickListener(v -> {
            if (!inRange) {
                if (selectListener != null) {
                    selectListener.onCalendarOutOfRange(c);
                }
                return;
            }
            select(c.year, c.month, c.day, true);
        });
        return cell;
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView newCell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(14);
        return cell;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
