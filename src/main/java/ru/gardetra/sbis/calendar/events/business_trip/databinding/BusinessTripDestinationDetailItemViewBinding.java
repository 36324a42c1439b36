/*
 * Wraps business_trip_destination_detail_item_view: a LinearLayout row with two SbisTextView
 * children, businessTripFieldIcon and businessTripFieldValue. inflate loads the layout and passes
 * it to bind, which resolves both children by id. A binding comes back only when both exist;
 * otherwise a NullPointerException names the id that was not found.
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
 * Binding класс для {@code business_trip_destination_detail_item_view.xml}
 */
public final class BusinessTripDestinationDetailItemViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisTextView businessTripFieldIcon;

    @NonNull
    public final SbisTextView businessTripFieldValue;

    private BusinessTripDestinationDetailItemViewBinding(@NonNull LinearLayout rootView,
            @NonNull SbisTextView businessTripFieldIcon, @NonNull SbisTextView businessTripFieldValue) {
        this.rootView = rootView;
        this.businessTripFieldIcon = businessTripFieldIcon;
        this.businessTripFieldValue = businessTripFieldValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripDestinationDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripDestinationDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added to the parent only when attachToParent is
        // true. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.business_trip_destination_detail_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripDestinationDetailItemViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break out of this block leaves it at the id that
        // failed. If the icon is found but the value is not, the message names
        // business_trip_field_value.
        missingId: {
            id = R.id.business_trip_field_icon;
            // findChildViewById checks the root's children and their subtrees, but not the root
            // view itself.
            SbisTextView businessTripFieldIcon = ViewBindings.findChildViewById(rootView, id);
            if (businessTripFieldIcon == null) {
                break missingId;
            }

            id = R.id.business_trip_field_value;
            SbisTextView businessTripFieldValue = ViewBindings.findChildViewById(rootView, id);
            if (businessTripFieldValue == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout root is a LinearLayout.
            return new BusinessTripDestinationDetailItemViewBinding((LinearLayout) rootView,
                    businessTripFieldIcon, businessTripFieldValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
