/*
 * Wraps the single empty layout, whose root is typed only as View, so the binding exposes no
 * children and bind needs just a null check, with no cast.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;

/**
 * Реализация ViewBinding для схемы {@code schedule_vacation_single_empty.xml}.
 */
public final class ScheduleVacationSingleEmptyBinding implements ViewBinding {
    /**
     * Any View type is accepted here, so unlike the other bindings no root type can fail a cast.
     */
    @NonNull
    private final View rootView;

    private ScheduleVacationSingleEmptyBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationSingleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationSingleEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching, when requested, happens below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.schedule_vacation_single_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationSingleEmptyBinding bind(@NonNull View rootView) {
        // Makes a null root throw NullPointerException naming rootView rather than producing a
        // binding around null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is stored as given, so getRoot returns the same view that was passed in.
        return new ScheduleVacationSingleEmptyBinding(rootView);
    }
}
