/*
 * Wraps the single created layout, whose root is itself a SbisTextView, so the binding exposes no
 * child fields and only hands back that root; inflate builds the view and relies on bind for the
 * null check and cast.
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
 * Реализация ViewBinding для схемы {@code schedule_vacation_single_created.xml}.
 */
public final class ScheduleVacationSingleCreatedBinding implements ViewBinding {
    @NonNull
    private final SbisTextView rootView;

    private ScheduleVacationSingleCreatedBinding(@NonNull SbisTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SbisTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationSingleCreatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationSingleCreatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; attaching happens separately below and
        // needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.schedule_vacation_single_created, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationSingleCreatedBinding bind(@NonNull View rootView) {
        // Checks the annotated parameter at runtime, so a null root throws NullPointerException
        // naming rootView rather than producing a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a SbisTextView throws ClassCastException here.
        return new ScheduleVacationSingleCreatedBinding((SbisTextView) rootView);
    }
}
