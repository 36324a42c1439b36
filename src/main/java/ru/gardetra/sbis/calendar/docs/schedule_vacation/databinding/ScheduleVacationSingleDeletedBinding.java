/*
 * Wraps the single deleted layout, whose root is a SbisTextView with no bound children, so getRoot
 * is the only view the binding offers; inflate creates the view and bind checks it for null and
 * casts it.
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
 * Реализация ViewBinding для схемы {@code schedule_vacation_single_deleted.xml}.
 */
public final class ScheduleVacationSingleDeletedBinding implements ViewBinding {
    @NonNull
    private final SbisTextView rootView;

    private ScheduleVacationSingleDeletedBinding(@NonNull SbisTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SbisTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationSingleDeletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationSingleDeletedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params but never attaches here; the attach step
        // below does that only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.schedule_vacation_single_deleted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationSingleDeletedBinding bind(@NonNull View rootView) {
        // Rejects a null root explicitly despite the annotation, so callers get
        // NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast makes a root of any type other than SbisTextView fail with ClassCastException.
        return new ScheduleVacationSingleDeletedBinding((SbisTextView) rootView);
    }
}
