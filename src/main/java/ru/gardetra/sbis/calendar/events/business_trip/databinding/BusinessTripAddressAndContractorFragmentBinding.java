/*
 * Gives typed access to the views of the business-trip address and contractor layout, so callers
 * avoid repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds each required child by id, casts the root to ScrollView and creates the instance
 * through the private constructor. bind is the only caller of that constructor, so every public
 * field of an instance is set. If a child is missing, bind throws an exception that names the id
 * instead of returning a partial binding.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.address_chooser.api.view.AddressChooserView;
import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;

public final class BusinessTripAddressAndContractorFragmentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Holds the same object as rootView, because bind casts the one root view for both this field
     * and the constructor's first argument.
     */
    @NonNull
    public final ScrollView businessTripAddressAndContractorScrollView;

    @NonNull
    public final SbisTextView businessTripArrivalField;

    @NonNull
    public final SbisTextView businessTripContact;

    @NonNull
    public final AddressChooserView businessTripContractorAddress;

    /**
     * Filled from the id business_trip_contractor_name_2, which bind looks up just after the
     * contractor address.
     */
    @NonNull
    public final MultilineInputView businessTripContractorName2;

    @NonNull
    public final LinearLayout businessTripDatesContainer;

    @NonNull
    public final SbisTextView businessTripDepartureField;

    private BusinessTripAddressAndContractorFragmentBinding(@NonNull ScrollView rootView,
            @NonNull ScrollView businessTripAddressAndContractorScrollView,
            @NonNull SbisTextView businessTripArrivalField, @NonNull SbisTextView businessTripContact,
            @NonNull AddressChooserView businessTripContractorAddress,
            @NonNull MultilineInputView businessTripContractorName2,
            @NonNull LinearLayout businessTripDatesContainer,
            @NonNull SbisTextView businessTripDepartureField) {
        this.rootView = rootView;
        this.businessTripAddressAndContractorScrollView = businessTripAddressAndContractorScrollView;
        this.businessTripArrivalField = businessTripArrivalField;
        this.businessTripContact = businessTripContact;
        this.businessTripContractorAddress = businessTripContractorAddress;
        this.businessTripContractorName2 = businessTripContractorName2;
        this.businessTripDatesContainer = businessTripDatesContainer;
        this.businessTripDepartureField = businessTripDepartureField;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripAddressAndContractorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is not attached to anything and gets no
        // layout params from a parent; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripAddressAndContractorFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false. With true, inflate would return the parent
        // rather than the layout root, and bind would then cast and search the wrong view. The
        // parent still supplies layout params, and addView attaches the root afterwards.
        View root = inflater.inflate(R.layout.business_trip_address_and_contractor_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripAddressAndContractorFragmentBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Each lookup below stores its id before the null check, so breaking out of this block
        // leaves id pointing at the first view that was missing.
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException rather than the missing-view error.
            ScrollView businessTripAddressAndContractorScrollView = (ScrollView) rootView;

            id = R.id.business_trip_arrival_field;
            // findChildViewById searches only the children of rootView and their descendants, and
            // returns null when no view has this id.
            SbisTextView businessTripArrivalField = ViewBindings.findChildViewById(rootView, id);
            if (businessTripArrivalField == null) {
                break missingId;
            }

            id = R.id.business_trip_contact;
            SbisTextView businessTripContact = ViewBindings.findChildViewById(rootView, id);
            if (businessTripContact == null) {
                break missingId;
            }

            id = R.id.business_trip_contractor_address;
            AddressChooserView businessTripContractorAddress = ViewBindings.findChildViewById(rootView, id);
            if (businessTripContractorAddress == null) {
                break missingId;
            }

            id = R.id.business_trip_contractor_name_2;
            MultilineInputView businessTripContractorName2 = ViewBindings.findChildViewById(rootView, id);
            if (businessTripContractorName2 == null) {
                break missingId;
            }

            id = R.id.business_trip_dates_container;
            LinearLayout businessTripDatesContainer = ViewBindings.findChildViewById(rootView, id);
            if (businessTripDatesContainer == null) {
                break missingId;
            }

            id = R.id.business_trip_departure_field;
            SbisTextView businessTripDepartureField = ViewBindings.findChildViewById(rootView, id);
            if (businessTripDepartureField == null) {
                break missingId;
            }

            return new BusinessTripAddressAndContractorFragmentBinding((ScrollView) rootView,
                    businessTripAddressAndContractorScrollView, businessTripArrivalField, businessTripContact,
                    businessTripContractorAddress, businessTripContractorName2, businessTripDatesContainer,
                    businessTripDepartureField);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Any missing view, whichever it is, ends here as a NullPointerException, so callers
        // cannot get back a binding with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
