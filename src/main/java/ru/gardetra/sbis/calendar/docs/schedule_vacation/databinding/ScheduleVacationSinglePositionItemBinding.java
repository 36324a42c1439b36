/*
 * Wraps a list row whose ConstraintLayout root holds three SbisTextViews, exposed as public final
 * fields. Either inflate overload builds the tree and passes its root to bind. bind finds each
 * child by id before the private constructor runs, so an instance never holds a null view. A
 * missing child stops construction with a NullPointerException naming its id.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * View binding class for schedule_vacation_single_position_item.xml
 */
public final class ScheduleVacationSinglePositionItemBinding implements ViewBinding {
    /**
     * Kept private and returned only through getRoot; the three text views below are found inside
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SbisTextView company;

    @NonNull
    public final SbisTextView days;

    @NonNull
    public final SbisTextView name;

    private ScheduleVacationSinglePositionItemBinding(@NonNull ConstraintLayout rootView, @NonNull SbisTextView company,
                                                      @NonNull SbisTextView days, @NonNull SbisTextView name) {
        this.rootView = rootView;
        this.company = company;
        this.days = days;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationSinglePositionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationSinglePositionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return this row's root rather than the parent;
        // attaching happens below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.schedule_vacation_single_position_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationSinglePositionItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.company;
            SbisTextView company = ViewBindings.findChildViewById(rootView, id);
            if (company == null) {
                break missingId;
            }

            id = R.id.days;
            SbisTextView days = ViewBindings.findChildViewById(rootView, id);
            if (days == null) {
                break missingId;
            }

            id = R.id.name;
            SbisTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new ScheduleVacationSinglePositionItemBinding((ConstraintLayout) rootView, company, days, name);
        }
        // id still holds the lookup that returned null; getResourceName expands it to its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
