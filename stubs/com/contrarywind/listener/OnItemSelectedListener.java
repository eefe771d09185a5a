// Stand-in for Android-PickerView's wheel (com.contrarywind), which no registry serves: only the members this app calls.
package com.contrarywind.listener;

/** Told the index of the item the user picked on a WheelView. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
