/*
 * Wraps a layout whose root is a plain View with no typed children. inflate builds the view from
 * its layout resource. bind only null-checks the root and stores it, so getRoot is the single
 * accessor.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;

public final class ScheduleVacationSingleMarkEndBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ScheduleVacationSingleMarkEndBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationSingleMarkEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationSingleMarkEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params. It must be non-null whenever attachToParent is
        // true, since the add below uses it.
        View root = inflater.inflate(R.layout.schedule_vacation_single_mark_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether or not the view was attached, the binding wraps the inflated root, not the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationSingleMarkEndBinding bind(@NonNull View rootView) {
        // Rejects a null root with a NullPointerException naming the parameter. Any non-null View
        // is accepted, as no cast follows.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        View view = rootView;
        return new ScheduleVacationSingleMarkEndBinding(view);
    }
}
