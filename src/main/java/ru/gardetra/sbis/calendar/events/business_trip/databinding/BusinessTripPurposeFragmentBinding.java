/*
 * Maps the business_trip_purpose_fragment layout, whose root is a ScrollView, onto typed fields.
 * The fields are two containers, two multiline inputs with their holders, a
 * BusinessTripDestinationDetailItemView and a title. inflate creates the hierarchy and always ends
 * in bind. bind finds seven children by id in a fixed order and fills the scroll view field from
 * the root itself. A missing child stops bind with a NullPointerException naming that id, so every
 * field of a returned instance is set.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.BusinessTripDestinationDetailItemView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;

/**
 * Класс доступа к верстке экрана, с информацией o цели командировки
 * @see R.layout#business_trip_purpose_fragment
 */
public final class BusinessTripPurposeFragmentBinding implements ViewBinding {

    /**
     * Returned by getRoot and the same object as businessTripPurposeScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout businessTripPurposeContainer;

    @NonNull
    public final MultilineInputView businessTripPurposeDescription;

    @NonNull
    public final FrameLayout businessTripPurposeDescriptionContainer;

    /**
     * Typed as a class from the destination screen package rather than a text view. The view under
     * this id must be of that class, or bind throws ClassCastException.
     */
    @NonNull
    public final BusinessTripDestinationDetailItemView businessTripPurposeDescriptionPredefined;

    @NonNull
    public final MultilineInputView businessTripPurposeParticipantResult;

    @NonNull
    public final LinearLayout businessTripPurposeParticipantResultContainer;

    /**
     * Not a child: bind assigns the root here, so it is the same ScrollView as rootView.
     */
    @NonNull
    public final ScrollView businessTripPurposeScrollView;

    @NonNull
    public final SbisTextView businessTripPurposeTitleView;

    private BusinessTripPurposeFragmentBinding(
            @NonNull ScrollView rootView,
            @NonNull LinearLayout businessTripPurposeContainer,
            @NonNull MultilineInputView businessTripPurposeDescription,
            @NonNull FrameLayout businessTripPurposeDescriptionContainer,
            @NonNull BusinessTripDestinationDetailItemView businessTripPurposeDescriptionPredefined,
            @NonNull MultilineInputView businessTripPurposeParticipantResult,
            @NonNull LinearLayout businessTripPurposeParticipantResultContainer,
            @NonNull ScrollView businessTripPurposeScrollView,
            @NonNull SbisTextView businessTripPurposeTitleView
    ) {
        this.rootView = rootView;
        this.businessTripPurposeContainer = businessTripPurposeContainer;
        this.businessTripPurposeDescription = businessTripPurposeDescription;
        this.businessTripPurposeDescriptionContainer = businessTripPurposeDescriptionContainer;
        this.businessTripPurposeDescriptionPredefined = businessTripPurposeDescriptionPredefined;
        this.businessTripPurposeParticipantResult = businessTripPurposeParticipantResult;
        this.businessTripPurposeParticipantResultContainer = businessTripPurposeParticipantResultContainer;
        this.businessTripPurposeScrollView = businessTripPurposeScrollView;
        this.businessTripPurposeTitleView = businessTripPurposeTitleView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripPurposeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no container layout params until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripPurposeFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The method returns the layout root, not the parent, because attachToRoot is false.
        // Attaching is then done by hand and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.business_trip_purpose_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is container, description, description container, predefined item, participant result
     * and its container, then the root cast, then the title. The first missing id is the one
     * reported.
     */
    @NonNull
    public static BusinessTripPurposeFragmentBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.business_trip_purpose_container;
            LinearLayout businessTripPurposeContainer = ViewBindings.findChildViewById(rootView, id);
            if (businessTripPurposeContainer == null) {
                break missingId;
            }

            id = R.id.business_trip_purpose_description;
            MultilineInputView businessTripPurposeDescription = ViewBindings.findChildViewById(rootView, id);
            if (businessTripPurposeDescription == null) {
                break missingId;
            }

            id = R.id.business_trip_purpose_description_container;
            FrameLayout businessTripPurposeDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (businessTripPurposeDescriptionContainer == null) {
                break missingId;
            }

            id = R.id.business_trip_purpose_description_predefined;
            // The generic lookup casts on assignment. A view of another class under this id throws
            // ClassCastException instead of the missing-view error.
            BusinessTripDestinationDetailItemView businessTripPurposeDescriptionPredefined = ViewBindings.findChildViewById(rootView, id);
            if (businessTripPurposeDescriptionPredefined == null) {
                break missingId;
            }

            id = R.id.business_trip_purpose_participant_result;
            MultilineInputView businessTripPurposeParticipantResult = ViewBindings.findChildViewById(rootView, id);
            if (businessTripPurposeParticipantResult == null) {
                break missingId;
            }

            id = R.id.business_trip_purpose_participant_result_container;
            LinearLayout businessTripPurposeParticipantResultContainer = ViewBindings.findChildViewById(rootView, id);
            if (businessTripPurposeParticipantResultContainer == null) {
                break missingId;
            }

            // The root cast sits between lookups. If the root is not a ScrollView, the error
            // appears only after the first six ids are found, and the title is never checked.
            ScrollView businessTripPurposeScrollView = (ScrollView) rootView;

            id = R.id.business_trip_purpose_title_view;
            SbisTextView businessTripPurposeTitleView = ViewBindings.findChildViewById(rootView, id);
            if (businessTripPurposeTitleView == null) {
                break missingId;
            }

            return new BusinessTripPurposeFragmentBinding((ScrollView) rootView, businessTripPurposeContainer,
                    businessTripPurposeDescription, businessTripPurposeDescriptionContainer,
                    businessTripPurposeDescriptionPredefined, businessTripPurposeParticipantResult,
                    businessTripPurposeParticipantResultContainer, businessTripPurposeScrollView,
                    businessTripPurposeTitleView);
        }
        // For example, if only business_trip_purpose_title_view is absent, id still holds it here
        // and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
