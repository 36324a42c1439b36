/*
 * Binds a layout whose root is itself a RecyclerView, exposed both as the root and as
 * fragmentScheduleVacationSingleVacations. inflate creates the tree from the layout resource and
 * passes it to bind, which null-checks and casts the root. No child lookup happens, so bind never
 * fails with a missing-id error.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;

public final class ScheduleVacationSinglePanelBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * The same object as rootView, not a separate child.
     */
    @NonNull
    public final RecyclerView fragmentScheduleVacationSingleVacations;

    private ScheduleVacationSinglePanelBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView fragmentScheduleVacationSingleVacations) {
        this.rootView = rootView;
        this.fragmentScheduleVacationSingleVacations = fragmentScheduleVacationSingleVacations;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationSinglePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationSinglePanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; it must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.schedule_vacation_single_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationSinglePanelBinding bind(@NonNull View rootView) {
        // Null is caught here with the parameter name. A root of another type fails at the cast
        // below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is also the vacations list.
        RecyclerView recyclerView = (RecyclerView) rootView;

        // A second cast of the same object, so both fields end up referring to one RecyclerView,
        // and setting an adapter through either affects both.
        RecyclerView fragmentScheduleVacationSingleVacations = (RecyclerView) rootView;

        return new ScheduleVacationSinglePanelBinding(recyclerView, fragmentScheduleVacationSingleVacations);
    }
}
