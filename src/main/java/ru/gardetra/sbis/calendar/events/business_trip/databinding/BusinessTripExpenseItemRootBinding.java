/*
 * Wraps the business_trip_expense_item_root layout, whose root is a SwipeableLayout, and exposes
 * only that root. bind looks up no children: it checks for null and casts, so the binding has no
 * child fields.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

/**
 * Binding для {@link R.layout#business_trip_expense_item_root} макета
 * с корневым {@link SwipeableLayout}.
 */
public final class BusinessTripExpenseItemRootBinding implements ViewBinding {

    @NonNull
    private final SwipeableLayout rootView;

    private BusinessTripExpenseItemRootBinding(
            @NonNull SwipeableLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SwipeableLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripExpenseItemRootBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripExpenseItemRootBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and added by hand so that bind receives the SwipeableLayout itself.
        // parent must be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.business_trip_expense_item_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripExpenseItemRootBinding bind(
            @NonNull View rootView) {
        // Explicit check despite the @NonNull annotation, since the annotation alone does not stop
        // a null argument at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if rootView is not a SwipeableLayout.
        return new BusinessTripExpenseItemRootBinding((SwipeableLayout) rootView);
    }
}
