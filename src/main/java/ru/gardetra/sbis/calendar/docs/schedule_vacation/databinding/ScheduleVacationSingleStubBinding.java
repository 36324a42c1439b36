/*
 * Wraps a layout made of a single SbisTextView with no children, so bind has nothing to look up
 * and only checks and casts the given root. Both inflate overloads inflate without attaching
 * through the inflater and then pass the root to bind.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * View binding class for schedule_vacation_single_stub.xml
 */
public final class ScheduleVacationSingleStubBinding implements ViewBinding {
    @NonNull
    private final SbisTextView rootView;

    private ScheduleVacationSingleStubBinding(@NonNull SbisTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SbisTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationSingleStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationSingleStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the branch below so the inflater returns the text view itself;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.schedule_vacation_single_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationSingleStubBinding bind(@NonNull View rootView) {
        // A null root fails here with a message naming the parameter; a root of another type fails
        // at the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ScheduleVacationSingleStubBinding((SbisTextView) rootView);
    }
}
