package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The part of Material's MaterialCalendar that its posted smooth-scroll runnable reads (DispatchRunnable
 * kind 4): the calendar's recycler view, private in the served library.
 */
public class k_2 {
    /**
     * Public so the posted runnable can read it. It is null until set.
     */
    public RecyclerView recyclerView;
}
