/*
 * Wraps the business_trip_purpose_list_fragment layout, whose root view is itself a RecyclerView,
 * so there are no children to look up. bind only checks for null and casts, and inflate forwards
 * to it.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.events.business_trip.R;

/**
 * Класс доступа к верстке экрана со списком целей командировки
 * @see R.layout#business_trip_purpose_list_fragment
 */
public final class BusinessTripPurposeListFragmentBinding implements ViewBinding {

    @NonNull
    private final RecyclerView rootView;

    /**
     * The same RecyclerView object as rootView, since the layout's root is the list.
     */
    @NonNull
    public final RecyclerView businessTripPurposeListView;

    private BusinessTripPurposeListFragmentBinding(
            @NonNull RecyclerView rootView,
            @NonNull RecyclerView businessTripPurposeListView
    ) {
        this.rootView = rootView;
        this.businessTripPurposeListView = businessTripPurposeListView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripPurposeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripPurposeListFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so bind gets the inflated RecyclerView. parent must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.business_trip_purpose_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripPurposeListFragmentBinding bind(@NonNull View rootView) {
        // There is no child lookup to fail, so the only checks are this null test and the cast
        // below. The cast throws ClassCastException for a root of another type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView businessTripPurposeListView = (RecyclerView) rootView;

        return new BusinessTripPurposeListFragmentBinding((RecyclerView) rootView, businessTripPurposeListView);
    }
}
