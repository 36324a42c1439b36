/*
 * Binds the detail person layout, a LinearLayoutCompat root with a plain TextView and a PersonView
 * under it. inflate produces the tree, attaches it to the parent only when asked and passes the
 * root to bind. bind resolves both children by id and constructs the binding, or throws naming the
 * first id that had no view.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;
import ru.gardetra.sbis.design.profile.person.PersonView;

/**
 * Реализация ViewBinding для схемы {@code schedule_vacation_single_detail_person.xml}.
 */
public final class ScheduleVacationSingleDetailPersonBinding implements ViewBinding {
    /**
     * Holds the root after the cast in bind; getRoot returns this same reference.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView scheduleVacationSingleDetailPersonCross;

    @NonNull
    public final PersonView scheduleVacationSingleDetailPersonView;

    /**
     * Called only from bind, once both children are known to be non-null.
     */
    private ScheduleVacationSingleDetailPersonBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView scheduleVacationSingleDetailPersonCross,
            @NonNull PersonView scheduleVacationSingleDetailPersonView) {
        this.rootView = rootView;
        this.scheduleVacationSingleDetailPersonCross = scheduleVacationSingleDetailPersonCross;
        this.scheduleVacationSingleDetailPersonView = scheduleVacationSingleDetailPersonView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationSingleDetailPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationSingleDetailPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent affects only layout params here; when attachToParent is true the root is
        // added in the next step, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.schedule_vacation_single_detail_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationSingleDetailPersonBinding bind(@NonNull View rootView) {
        // Children are looked up in order; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.schedule_vacation_single_detail_person_cross;
            TextView scheduleVacationSingleDetailPersonCross = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleDetailPersonCross == null) {
                break missingId;
            }

            // Tried only after the cross text was found; if both are absent the error names the
            // cross id, not this one.
            id = R.id.schedule_vacation_single_detail_person_view;
            PersonView scheduleVacationSingleDetailPersonView = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleDetailPersonView == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat; any other root type throws
            // ClassCastException even after both children were found.
            return new ScheduleVacationSingleDetailPersonBinding((LinearLayoutCompat) rootView,
                    scheduleVacationSingleDetailPersonCross, scheduleVacationSingleDetailPersonView);
        }
        // id is whichever lookup broke the block, for example the person view's id when only the
        // cross text resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
