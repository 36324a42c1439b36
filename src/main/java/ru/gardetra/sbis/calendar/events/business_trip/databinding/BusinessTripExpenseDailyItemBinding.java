/*
 * Wraps the views of the business_trip_expense_daily_item layout in one object: a LinearLayout
 * root holding three SbisTextView children for a city, a multiplier and a sum. Both inflate
 * overloads end in bind. bind looks up each child by its ID and throws a NullPointerException
 * naming the resource of the first child it cannot find. The private constructor only stores what
 * bind found, so every instance holds all three views.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Binding для модели {@link R.layout#business_trip_expense_daily_item}
 *
 */
@SuppressWarnings("PMD")
public final class BusinessTripExpenseDailyItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisTextView businessTripExpenseDailyCity;

    @NonNull
    public final SbisTextView businessTripExpenseDailyMultiplier;

    @NonNull
    public final SbisTextView businessTripExpenseDailySum;

    /**
     * Private so that instances come only from bind, which has already checked every view for
     * null.
     */
    private BusinessTripExpenseDailyItemBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final SbisTextView businessTripExpenseDailyCity,
            @NonNull final SbisTextView businessTripExpenseDailyMultiplier,
            @NonNull final SbisTextView businessTripExpenseDailySum) {
        this.rootView = rootView;
        this.businessTripExpenseDailyCity = businessTripExpenseDailyCity;
        this.businessTripExpenseDailyMultiplier = businessTripExpenseDailyMultiplier;
        this.businessTripExpenseDailySum = businessTripExpenseDailySum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent and is left for the caller to place.
     */
    @NonNull
    public static BusinessTripExpenseDailyItemBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripExpenseDailyItemBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added by hand below, so the inflater
        // returns the layout's own root rather than the parent, and that root is what bind casts.
        // When attachToParent is true, parent must be non-null or addView throws.
        final View root = inflater.inflate(R.layout.business_trip_expense_daily_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripExpenseDailyItemBinding bind(@NonNull final View rootView) {

        // One id variable is reassigned before each lookup so the exception message can name
        // whichever resource was not found.
        int id;

        id = R.id.business_trip_expense_daily_city;
        final SbisTextView businessTripExpenseDailyCity = ViewBindings.findChildViewById(rootView, id);
        if (businessTripExpenseDailyCity == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.business_trip_expense_daily_multiplier;
        final SbisTextView businessTripExpenseDailyMultiplier = ViewBindings.findChildViewById(rootView, id);
        if (businessTripExpenseDailyMultiplier == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.business_trip_expense_daily_sum;
        final SbisTextView businessTripExpenseDailySum = ViewBindings.findChildViewById(rootView, id);
        if (businessTripExpenseDailySum == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast assumes the layout's root element is a LinearLayout; any other root type throws
        // ClassCastException here.
        return new BusinessTripExpenseDailyItemBinding(
                (LinearLayout) rootView,
                businessTripExpenseDailyCity,
                businessTripExpenseDailyMultiplier,
                businessTripExpenseDailySum
        );
    }
}
