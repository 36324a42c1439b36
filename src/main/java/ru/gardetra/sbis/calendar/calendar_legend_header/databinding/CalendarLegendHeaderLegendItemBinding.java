/*
 * Binds the calendar_legend_header_legend_item layout. bind finds the icon TextView, the
 * SbisTextView label and the divider View under a LinearLayout root and stores them in final
 * fields; both inflate overloads build the view tree and pass it to bind. If any of the three ids
 * is missing, bind throws rather than returning a partial binding, so callers can use every public
 * field without null checks.
 */
package ru.gardetra.sbis.calendar.calendar_legend_header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_legend_header.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Holds a direct reference to each required view of calendar_legend_header_legend_item.
 */
public final class CalendarLegendHeaderLegendItemBinding implements ViewBinding {
    /**
     * Root view passed to bind; it is kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView calendarLegendHeaderMonthYearHeaderContainerItemIcon;

    @NonNull
    public final SbisTextView calendarLegendHeaderMonthYearHeaderContainerItemText;

    @NonNull
    public final View calendarLegendHeaderMonthYearLegendItemDivider;

    private CalendarLegendHeaderLegendItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView calendarLegendHeaderMonthYearHeaderContainerItemIcon,
            @NonNull SbisTextView calendarLegendHeaderMonthYearHeaderContainerItemText,
            @NonNull View calendarLegendHeaderMonthYearLegendItemDivider) {
        this.rootView = rootView;
        this.calendarLegendHeaderMonthYearHeaderContainerItemIcon = calendarLegendHeaderMonthYearHeaderContainerItemIcon;
        this.calendarLegendHeaderMonthYearHeaderContainerItemText = calendarLegendHeaderMonthYearHeaderContainerItemText;
        this.calendarLegendHeaderMonthYearLegendItemDivider = calendarLegendHeaderMonthYearLegendItemDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This form inflates without a parent, so the root gets no layout params from a container and
     * is not attached anywhere.
     */
    @NonNull
    public static CalendarLegendHeaderLegendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarLegendHeaderLegendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only borrows parent's layout params; attaching is
        // done by hand on the next lines when attachToParent is true.
        View root = inflater.inflate(R.layout.calendar_legend_header_legend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarLegendHeaderLegendItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the missing view. The
        // exception therefore names the first absent id in lookup order: icon, then text, then
        // divider.
        missingId: {
            id = R.id.calendar_legend_header_month_year_header_container_item_icon;
            TextView calendarLegendHeaderMonthYearHeaderContainerItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (calendarLegendHeaderMonthYearHeaderContainerItemIcon == null) {
                break missingId;
            }

            id = R.id.calendar_legend_header_month_year_header_container_item_text;
            SbisTextView calendarLegendHeaderMonthYearHeaderContainerItemText = ViewBindings.findChildViewById(rootView, id);
            if (calendarLegendHeaderMonthYearHeaderContainerItemText == null) {
                break missingId;
            }

            id = R.id.calendar_legend_header_month_year_legend_item_divider;
            View calendarLegendHeaderMonthYearLegendItemDivider = ViewBindings.findChildViewById(rootView, id);
            if (calendarLegendHeaderMonthYearLegendItemDivider == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a different root type fails here with
            // ClassCastException.
            return new CalendarLegendHeaderLegendItemBinding((LinearLayout) rootView,
                    calendarLegendHeaderMonthYearHeaderContainerItemIcon,
                    calendarLegendHeaderMonthYearHeaderContainerItemText,
                    calendarLegendHeaderMonthYearLegendItemDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
