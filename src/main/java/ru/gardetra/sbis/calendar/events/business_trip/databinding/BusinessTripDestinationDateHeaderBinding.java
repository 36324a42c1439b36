/*
 * Binds business_trip_destination_date_header, whose root is itself the only TextView, so bind
 * does no child lookup. The private root and the public businessTripDestinationDate field always
 * refer to the same object, because bind casts the one root view into both.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.events.business_trip.R;

/**
 * Сгенерированный класс BusinessTripDestinationDateHeaderBinding
 */
public final class BusinessTripDestinationDateHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView businessTripDestinationDate;

    private BusinessTripDestinationDateHeaderBinding(@NonNull TextView rootView,
            @NonNull TextView businessTripDestinationDate) {
        this.rootView = rootView;
        this.businessTripDestinationDate = businessTripDestinationDate;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripDestinationDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripDestinationDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.business_trip_destination_date_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripDestinationDateHeaderBinding bind(@NonNull View rootView) {
        // The explicit check reports a null argument as a NullPointerException with the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout root is anything other than a TextView.
        TextView businessTripDestinationDate = (TextView) rootView;
        return new BusinessTripDestinationDateHeaderBinding((TextView) rootView, businessTripDestinationDate);
    }
}
