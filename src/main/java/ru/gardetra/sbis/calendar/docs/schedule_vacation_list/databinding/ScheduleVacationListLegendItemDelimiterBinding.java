/*
 * Wraps the legend delimiter layout, whose root is itself a TextView, so the binding holds only
 * that root and needs no child lookup.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R;

/**
 * Layout binding to schedule_vacation_list_legend_item_delimiter.xml
 */
public final class ScheduleVacationListLegendItemDelimiterBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    private ScheduleVacationListLegendItemDelimiterBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationListLegendItemDelimiterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached, then calls addView only when attachToParent is true, so parent must be
     * non-null in that case.
     */
    @NonNull
    public static ScheduleVacationListLegendItemDelimiterBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup parent,
                                                                         boolean attachToParent) {
        View root = inflater.inflate(
                R.layout.schedule_vacation_list_legend_item_delimiter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationListLegendItemDelimiterBinding bind(@NonNull View rootView) {
        // Enforces at runtime what @NonNull only declares: a null root fails here with the message
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Requires the layout root to be a TextView; any other view type throws
        // ClassCastException.
        return new ScheduleVacationListLegendItemDelimiterBinding((TextView) rootView);
    }
}
