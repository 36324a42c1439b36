/*
 * Binds one row of the day-of-week list, a LinearLayout holding a checkbox mark and a day name, to
 * typed fields. inflate creates the row from its layout and bind looks up both children by id,
 * throwing with the resource name of the first missing one, so a bound row always has both views.
 */
package ru.gardetra.sbis.calendar.events.lunch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.lunch.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;

public final class CalendarLunchDayOfWeekItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisCheckboxView calendarLunchDayOfWeekMark;

    @NonNull
    public final EdgeTextView calendarLunchDayOfWeekName;

    private CalendarLunchDayOfWeekItemBinding(@NonNull LinearLayout rootView,
            @NonNull SbisCheckboxView calendarLunchDayOfWeekMark,
            @NonNull EdgeTextView calendarLunchDayOfWeekName) {
        this.rootView = rootView;
        this.calendarLunchDayOfWeekMark = calendarLunchDayOfWeekMark;
        this.calendarLunchDayOfWeekName = calendarLunchDayOfWeekName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarLunchDayOfWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarLunchDayOfWeekItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; the row joins it through addView just when
        // attachToParent is true, so passing false returns a detached row.
        View root = inflater.inflate(R.layout.calendar_lunch_day_of_week_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarLunchDayOfWeekItemBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // The mark is looked up before the name, so it is the one reported when both are
            // absent.
            id = R.id.calendar_lunch_day_of_week_mark;
            SbisCheckboxView calendarLunchDayOfWeekMark = (SbisCheckboxView) ViewBindings.findChildViewById(rootView, id);
            if (calendarLunchDayOfWeekMark == null) {
                break missingId;
            }
            id = R.id.calendar_lunch_day_of_week_name;
            EdgeTextView calendarLunchDayOfWeekName = (EdgeTextView) ViewBindings.findChildViewById(rootView, id);
            if (calendarLunchDayOfWeekName == null) {
                break missingId;
            }
            // The LinearLayout cast comes after the lookups; a root of another type with both
            // children fails here with ClassCastException.
            return new CalendarLunchDayOfWeekItemBinding((LinearLayout) rootView,
                    calendarLunchDayOfWeekMark, calendarLunchDayOfWeekName);
        }
        // Message text is the failing id's full resource name, taken from the root's Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
