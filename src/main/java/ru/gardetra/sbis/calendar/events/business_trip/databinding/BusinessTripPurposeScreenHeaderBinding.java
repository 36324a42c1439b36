/*
 * Wraps the purpose-screen header layout: a LinearLayout root holding a participant name, a
 * participant position and a person view. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child by id and returns an immutable holder whose public
 * fields callers use to fill the header. If any child is missing, bind throws instead of returning
 * a partial binding.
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
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Сгенерированный класс BusinessTripPurposeScreenHeaderBinding
 */
public final class BusinessTripPurposeScreenHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisTextView businessTripParticipantName;

    @NonNull
    public final SbisTextView businessTripParticipantPosition;

    @NonNull
    public final PersonView businessTripPersonView;

    /**
     * Holds the same object as rootView, because bind assigns the cast root to both fields.
     */
    @NonNull
    public final LinearLayout businessTripPurposeHeaderRoot;

    private BusinessTripPurposeScreenHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull SbisTextView businessTripParticipantName,
            @NonNull SbisTextView businessTripParticipantPosition,
            @NonNull PersonView businessTripPersonView,
            @NonNull LinearLayout businessTripPurposeHeaderRoot) {
        this.rootView = rootView;
        this.businessTripParticipantName = businessTripParticipantName;
        this.businessTripParticipantPosition = businessTripParticipantPosition;
        this.businessTripPersonView = businessTripPersonView;
        this.businessTripPurposeHeaderRoot = businessTripPurposeHeaderRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripPurposeScreenHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripPurposeScreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attach set to false, so the parent only supplies layout
        // params; it is added manually only when requested. If attachToParent is true and parent
        // is null, parent.addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.business_trip_purpose_screen_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripPurposeScreenHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id before searching, so a break leaves id naming the first
        // missing view in lookup order. For example, if the name is present but the position is
        // absent, the error reports business_trip_participant_position.
        missingId: {
            id = R.id.business_trip_participant_name;
            SbisTextView businessTripParticipantName = ViewBindings.findChildViewById(rootView, id);
            if (businessTripParticipantName == null) {
                break missingId;
            }

            id = R.id.business_trip_participant_position;
            SbisTextView businessTripParticipantPosition = ViewBindings.findChildViewById(rootView, id);
            if (businessTripParticipantPosition == null) {
                break missingId;
            }

            id = R.id.business_trip_person_view;
            PersonView businessTripPersonView = ViewBindings.findChildViewById(rootView, id);
            if (businessTripPersonView == null) {
                break missingId;
            }

            // The root itself needs no lookup, but the cast throws ClassCastException if the bound
            // view is not a LinearLayout.
            LinearLayout businessTripPurposeHeaderRoot = (LinearLayout) rootView;

            return new BusinessTripPurposeScreenHeaderBinding((LinearLayout) rootView, businessTripParticipantName,
                    businessTripParticipantPosition, businessTripPersonView, businessTripPurposeHeaderRoot);
        }
        // Converts the numeric id into its resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
