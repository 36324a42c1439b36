/*
 * Wraps a quick-add item layout whose root is a single SbisTextView. Since there are no child
 * views, bind only checks the root for null and casts it.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class BusinessTripQuickAddEntityItemBinding implements ViewBinding {
    @NonNull
    private final SbisTextView rootView;

    /**
     * Same object as rootView, exposed under the item's name.
     */
    @NonNull
    public final SbisTextView businessTripQuickAddExpenseItem;

    private BusinessTripQuickAddEntityItemBinding(@NonNull SbisTextView rootView,
            @NonNull SbisTextView businessTripQuickAddExpenseItem) {
        this.rootView = rootView;
        this.businessTripQuickAddExpenseItem = businessTripQuickAddExpenseItem;
    }

    @Override
    @NonNull
    public SbisTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripQuickAddEntityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripQuickAddEntityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates the view unattached and adds it to parent only on request; if attachToParent is
        // true and parent is null, this throws a NullPointerException.
        View root = inflater.inflate(R.layout.business_trip_quick_add_entity_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripQuickAddEntityItemBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the cast below without error and produce a
        // binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not an SbisTextView.
        SbisTextView businessTripQuickAddExpenseItem = (SbisTextView) rootView;

        return new BusinessTripQuickAddEntityItemBinding((SbisTextView) rootView, businessTripQuickAddExpenseItem);
    }
}
