/*
 * Wraps a layout whose root is a bare View and exposes nothing but that root. inflate creates the
 * view from its layout resource and forwards it to bind. bind refuses null and stores whatever
 * View it receives.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;

public final class ScheduleVacationSingleNothingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ScheduleVacationSingleNothingBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationSingleNothingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationSingleNothingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. Attaching happens in the next step
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.schedule_vacation_single_nothing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationSingleNothingBinding bind(@NonNull View rootView) {
        // Fails fast on a null root with a NullPointerException named after the parameter. There
        // is no type check, since the field is a plain View.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        View view = rootView;
        return new ScheduleVacationSingleNothingBinding(view);
    }
}
