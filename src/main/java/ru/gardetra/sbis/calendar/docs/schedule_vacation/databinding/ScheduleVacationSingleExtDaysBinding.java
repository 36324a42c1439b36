/*
 * Wraps a layout whose root is a single SbisTextView and holds no other views. Both inflate
 * overloads build the view tree from the layout resource and pass it to bind. bind checks the root
 * for null, casts it, and stores it as the only view this binding holds.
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

public final class ScheduleVacationSingleExtDaysBinding implements ViewBinding {
    @NonNull
    private final SbisTextView rootView;

    private ScheduleVacationSingleExtDaysBinding(@NonNull SbisTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SbisTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationSingleExtDaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationSingleExtDaysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build layout params that fit it.
        // Attaching is left to the next step, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.schedule_vacation_single_ext_days, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationSingleExtDaysBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException, so the layout's root
        // element must stay an SbisTextView.
        SbisTextView view = (SbisTextView) rootView;
        return new ScheduleVacationSingleExtDaysBinding(view);
    }
}
