/*
 * Wraps one vacation item layout, whose root is a RelativeLayout holding an icon button and a text
 * view, and exposes both children as final fields. The inflate overloads funnel into bind, which
 * finds the two children by id and builds the binding only when both exist. Otherwise it throws
 * with the resource name of the first missing child.
 */
package ru.gardetra.sbis.calendar.vacation.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.vacation.dict.R;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * A view binding.
 */
public final class CalendarVacationItemBinding implements ViewBinding {
    /**
     * bind casts the view it is given to RelativeLayout, so passing a view of another type throws
     * ClassCastException before any child lookup result is used.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SbisRoundButton scheduleVacationSingleVacationItemIcon;

    @NonNull
    public final SbisTextView scheduleVacationSingleVacationItemText;

    /**
     * Only bind calls this, once both children have been found.
     */
    private CalendarVacationItemBinding(@NonNull RelativeLayout rootView,
            @NonNull SbisRoundButton scheduleVacationSingleVacationItemIcon,
            @NonNull SbisTextView scheduleVacationSingleVacationItemText) {
        this.rootView = rootView;
        this.scheduleVacationSingleVacationItemIcon = scheduleVacationSingleVacationItemIcon;
        this.scheduleVacationSingleVacationItemText = scheduleVacationSingleVacationItemText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarVacationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: nothing is attached, and no parent is available to build the
        // root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarVacationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that inflate returns the item root itself, which bind
        // needs. A true attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.calendar_vacation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarVacationItemBinding bind(@NonNull View rootView) {
        // On a missing child the block is left with its id kept in "id" for the error message.
        int id;
        missingId: {
            // The icon is checked before the text, so when both are absent the message names
            // schedule_vacation_single_vacation_item_icon.
            id = R.id.schedule_vacation_single_vacation_item_icon;
            SbisRoundButton scheduleVacationSingleVacationItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleVacationItemIcon == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_single_vacation_item_text;
            SbisTextView scheduleVacationSingleVacationItemText = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleVacationItemText == null) {
                break missingId;
            }

            // Only reached when both lookups succeeded.
            return new CalendarVacationItemBinding((RelativeLayout) rootView,
                    scheduleVacationSingleVacationItemIcon, scheduleVacationSingleVacationItemText);
        }
        // The numeric id is turned into its resource name so the thrown message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
