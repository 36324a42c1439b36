/*
 * Binds the views of the business trip entity header layout, whose root is a CalendarWeightsLayout
 * holding a title and an additional text view. bind looks up the additional text first, then takes
 * the root by cast, then looks up the title. The first missing view stops the search and raises a
 * NullPointerException naming its id. The root is exposed through both getRoot and the
 * businessTripEntityHeaderRoot field, which hold the same object.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.calendar.ui.CalendarWeightsLayout;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Binding класс для {@code business_trip_entity_header.xml}
 */
public final class BusinessTripEntityHeaderBinding implements ViewBinding {

    @NonNull
    private final CalendarWeightsLayout rootView;

    @NonNull
    public final SbisTextView businessTripEntityHeaderAdditionalText;

    /**
     * Filled by casting the root view in bind, so it is the same object as rootView.
     */
    @NonNull
    public final CalendarWeightsLayout businessTripEntityHeaderRoot;

    @NonNull
    public final SbisTextView businessTripEntityHeaderTitle;

    /**
     * Private: instances come only from bind, once both text views have been found.
     */
    private BusinessTripEntityHeaderBinding(@NonNull CalendarWeightsLayout rootView,
            @NonNull SbisTextView businessTripEntityHeaderAdditionalText,
            @NonNull CalendarWeightsLayout businessTripEntityHeaderRoot,
            @NonNull SbisTextView businessTripEntityHeaderTitle) {
        this.rootView = rootView;
        this.businessTripEntityHeaderAdditionalText = businessTripEntityHeaderAdditionalText;
        this.businessTripEntityHeaderRoot = businessTripEntityHeaderRoot;
        this.businessTripEntityHeaderTitle = businessTripEntityHeaderTitle;
    }

    @Override
    @NonNull
    public CalendarWeightsLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripEntityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the header is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripEntityHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below, so bind always receives
        // the same root. With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.business_trip_entity_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripEntityHeaderBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be named in the exception.
        int id;
        // Any break leaves id set to the lookup that failed.
        missingId: {
            id = R.id.business_trip_entity_header_additional_text;
            SbisTextView businessTripEntityHeaderAdditionalText = ViewBindings.findChildViewById(rootView, id);
            if (businessTripEntityHeaderAdditionalText == null) {
                break missingId;
            }

            // The root is taken by cast, not by lookup; a root of another type throws
            // ClassCastException here, before the title is checked.
            CalendarWeightsLayout businessTripEntityHeaderRoot = (CalendarWeightsLayout) rootView;

            id = R.id.business_trip_entity_header_title;
            SbisTextView businessTripEntityHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (businessTripEntityHeaderTitle == null) {
                break missingId;
            }

            return new BusinessTripEntityHeaderBinding((CalendarWeightsLayout) rootView,
                    businessTripEntityHeaderAdditionalText, businessTripEntityHeaderRoot,
                    businessTripEntityHeaderTitle);
        }
        // For example, if only the title is absent, id holds the title id and the message names
        // it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
