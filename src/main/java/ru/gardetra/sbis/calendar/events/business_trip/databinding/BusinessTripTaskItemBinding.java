/*
 * Wraps a task-item layout whose root FrameLayout is itself the task view container. bind checks
 * the root for null and casts it without looking up any children.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.events.business_trip.R;

/**
 * Сгенерированный класс BusinessTripTaskItemBinding
 */
public final class BusinessTripTaskItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, exposed under the container's name.
     */
    @NonNull
    public final FrameLayout businessTripTaskViewContainer;

    private BusinessTripTaskItemBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout businessTripTaskViewContainer) {
        this.rootView = rootView;
        this.businessTripTaskViewContainer = businessTripTaskViewContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripTaskItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripTaskItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added to parent only when attachToParent is true; a null parent
        // in that case throws a NullPointerException.
        View root = inflater.inflate(R.layout.business_trip_task_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripTaskItemBinding bind(@NonNull View rootView) {
        // Guards the cast below, which would otherwise accept null and yield a binding whose
        // fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a FrameLayout.
        FrameLayout businessTripTaskViewContainer = (FrameLayout) rootView;

        return new BusinessTripTaskItemBinding((FrameLayout) rootView, businessTripTaskViewContainer);
    }
}
