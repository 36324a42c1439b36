/*
 * Wraps business_trip_destination_item_new, a LinearLayout row with contact, contractor and
 * locality TextViews. It also holds two SbisTextViews, one for a drag handle and one for a number
 * or icon. bind resolves the five children in a fixed order with findViewById and throws on the
 * first one that is absent. The root is exposed twice: privately through getRoot and publicly as
 * businessTripAddressRootViewNew, both the same LinearLayout object.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Сгенерированный класс BusinessTripDestinationItemNewBinding
 */
public final class BusinessTripDestinationItemNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is not a separate child: bind fills it with the root view itself, so it is identical to
     * what getRoot returns.
     */
    @NonNull
    public final LinearLayout businessTripAddressRootViewNew;

    @NonNull
    public final TextView businessTripDestinationContact;

    @NonNull
    public final TextView businessTripDestinationContractor;

    @NonNull
    public final SbisTextView businessTripDestinationDragHandle;

    @NonNull
    public final TextView businessTripDestinationLocality;

    @NonNull
    public final SbisTextView businessTripDestinationNumberOrIcon;

    private BusinessTripDestinationItemNewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout businessTripAddressRootViewNew,
            @NonNull TextView businessTripDestinationContact,
            @NonNull TextView businessTripDestinationContractor,
            @NonNull SbisTextView businessTripDestinationDragHandle,
            @NonNull TextView businessTripDestinationLocality,
            @NonNull SbisTextView businessTripDestinationNumberOrIcon) {
        this.rootView = rootView;
        this.businessTripAddressRootViewNew = businessTripAddressRootViewNew;
        this.businessTripDestinationContact = businessTripDestinationContact;
        this.businessTripDestinationContractor = businessTripDestinationContractor;
        this.businessTripDestinationDragHandle = businessTripDestinationDragHandle;
        this.businessTripDestinationLocality = businessTripDestinationLocality;
        this.businessTripDestinationNumberOrIcon = businessTripDestinationNumberOrIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripDestinationItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripDestinationItemNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater only borrows the parent's layout params. The
        // view is then added to the parent explicitly when requested.
        View root = inflater.inflate(R.layout.business_trip_destination_item_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripDestinationItemNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup and assigns no id. So a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view error.
            LinearLayout businessTripAddressRootViewNew = (LinearLayout) rootView;

            id = R.id.business_trip_destination_contact;
            // View.findViewById also matches the root itself, not only its descendants, and
            // returns null when no view in the tree has the id.
            TextView businessTripDestinationContact = rootView.findViewById(id);
            if (businessTripDestinationContact == null) {
                break missingId;
            }

            id = R.id.business_trip_destination_contractor;
            TextView businessTripDestinationContractor = rootView.findViewById(id);
            if (businessTripDestinationContractor == null) {
                break missingId;
            }

            id = R.id.business_trip_destination_drag_handle;
            // findViewById is generic, so this compiles without a cast. A view with this id but
            // another class still fails with ClassCastException at this assignment.
            SbisTextView businessTripDestinationDragHandle = rootView.findViewById(id);
            if (businessTripDestinationDragHandle == null) {
                break missingId;
            }

            id = R.id.business_trip_destination_locality;
            TextView businessTripDestinationLocality = rootView.findViewById(id);
            if (businessTripDestinationLocality == null) {
                break missingId;
            }

            id = R.id.business_trip_destination_number_or_icon;
            SbisTextView businessTripDestinationNumberOrIcon = rootView.findViewById(id);
            if (businessTripDestinationNumberOrIcon == null) {
                break missingId;
            }

            return new BusinessTripDestinationItemNewBinding((LinearLayout) rootView,
                    businessTripAddressRootViewNew, businessTripDestinationContact,
                    businessTripDestinationContractor, businessTripDestinationDragHandle,
                    businessTripDestinationLocality, businessTripDestinationNumberOrIcon);
        }
        // Reached only through a break. If contact and contractor resolve but the drag handle does
        // not, id still holds business_trip_destination_drag_handle, and that name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
