/*
 * Fixes DividerItemDecoration to vertical orientation so callers pass only a Context to separate
 * stacked RecyclerView rows.
 */
package com.dornera.installbox.util;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 *RecyclerView item items间的分割线
 */
public class VerticalDividerItemDecoration extends DividerItemDecoration {


    public VerticalDividerItemDecoration(Context context) {
        super(context, DividerItemDecoration.VERTICAL);
    }
}
