/*
 * Gives typed access to the contacts selection fragment layout, whose only referenced view is its
 * FrameLayout root. inflate turns the layout into a view and calls bind, which only casts the
 * root; there are no child lookups, so bind cannot fail on a missing id.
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

public final class BusinessTripContactsSelectionFragmentBinding implements ViewBinding {
    /**
     * Same object as businessTripContactsSelectionFragmentRoot; both are set from one cast of the
     * root.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout businessTripContactsSelectionFragmentRoot;

    private BusinessTripContactsSelectionFragmentBinding(@NonNull FrameLayout rootView,
        @NonNull FrameLayout businessTripContactsSelectionFragmentRoot) {
        this.rootView = rootView;
        this.businessTripContactsSelectionFragmentRoot = businessTripContactsSelectionFragmentRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripContactsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripContactsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the FrameLayout itself is returned; attaching, if
        // asked for, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.business_trip_contacts_selection_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripContactsSelectionFragmentBinding bind(@NonNull View rootView) {
        // Casting null does not throw, so without this check a null root would produce a binding
        // whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        FrameLayout businessTripContactsSelectionFragmentRoot = (FrameLayout) rootView;

        return new BusinessTripContactsSelectionFragmentBinding((FrameLayout) rootView,
            businessTripContactsSelectionFragmentRoot);
    }
}
