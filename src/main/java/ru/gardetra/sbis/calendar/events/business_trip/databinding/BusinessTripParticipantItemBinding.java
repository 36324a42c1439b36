/*
 * Holds typed references to the views of the business_trip_participant_item layout, so callers use
 * fields instead of looking views up by id. The inflate methods build the layout and always end in
 * bind, and bind also accepts a root the caller already has. bind resolves each child once and
 * stores it in a final field. The root must be a ConstraintLayout, and the root layout field is
 * that same object, not a separate child. A missing child makes bind throw, so any returned
 * instance has every field set.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.text_span.text.expandable.impl.ExpandableTextViewWithSpannedButton;

/**
 * Класс доступа к верстке компонента с информацией
 * @see R.layout#business_trip_participant_item
 */
public final class BusinessTripParticipantItemBinding implements ViewBinding {

    /**
     * The root itself, returned by getRoot; businessTripParticipantItemRootLayout refers to the
     * same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline businessTripParticipantGuideline;

    @NonNull
    public final SbisTextView businessTripParticipantIndividualResult;

    /**
     * Not looked up as a child: bind fills it by casting the root view, so it is the root under
     * another name.
     */
    @NonNull
    public final ConstraintLayout businessTripParticipantItemRootLayout;

    @NonNull
    public final SbisTextView businessTripParticipantName;

    @NonNull
    public final SbisTextView businessTripParticipantPosition;

    @NonNull
    public final ExpandableTextViewWithSpannedButton businessTripParticipantPurpose;

    @NonNull
    public final PersonView businessTripPersonView;

    /**
     * Private, so instances come only from bind, which passes non-null views in this parameter
     * order.
     */
    private BusinessTripParticipantItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Guideline businessTripParticipantGuideline,
            @NonNull SbisTextView businessTripParticipantIndividualResult,
            @NonNull ConstraintLayout businessTripParticipantItemRootLayout,
            @NonNull SbisTextView businessTripParticipantName,
            @NonNull SbisTextView businessTripParticipantPosition,
            @NonNull ExpandableTextViewWithSpannedButton businessTripParticipantPurpose,
            @NonNull PersonView businessTripPersonView
    ) {
        this.rootView = rootView;
        this.businessTripParticipantGuideline = businessTripParticipantGuideline;
        this.businessTripParticipantIndividualResult = businessTripParticipantIndividualResult;
        this.businessTripParticipantItemRootLayout = businessTripParticipantItemRootLayout;
        this.businessTripParticipantName = businessTripParticipantName;
        this.businessTripParticipantPosition = businessTripParticipantPosition;
        this.businessTripParticipantPurpose = businessTripParticipantPurpose;
        this.businessTripPersonView = businessTripPersonView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripParticipantItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed with attachToRoot false, so the inflater builds layout params for
        // the parent's type but does not attach the view. When attachToParent is true, parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.business_trip_participant_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up six child ids among the root's descendants in a fixed order. It returns a binding
     * only if all six are found, and the first one missing is the id named in the error.
     */
    @NonNull
    public static BusinessTripParticipantItemBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.business_trip_participant_guideline;
            // findChildViewById is generic, so this assignment casts the found view to Guideline.
            // A view of another class under this id throws ClassCastException, not the
            // missing-view error.
            Guideline businessTripParticipantGuideline = ViewBindings.findChildViewById(rootView, id);
            if (businessTripParticipantGuideline == null) {
                break missingId;
            }

            id = R.id.business_trip_participant_individual_result;
            SbisTextView businessTripParticipantIndividualResult = ViewBindings.findChildViewById(rootView, id);
            if (businessTripParticipantIndividualResult == null) {
                break missingId;
            }

            // The root is cast only after two lookups have passed. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException only once both of those ids
            // are found.
            ConstraintLayout businessTripParticipantItemRootLayout = (ConstraintLayout) rootView;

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

            id = R.id.business_trip_participant_purpose;
            ExpandableTextViewWithSpannedButton businessTripParticipantPurpose = ViewBindings.findChildViewById(rootView, id);
            if (businessTripParticipantPurpose == null) {
                break missingId;
            }

            id = R.id.business_trip_person_view;
            PersonView businessTripPersonView = ViewBindings.findChildViewById(rootView, id);
            if (businessTripPersonView == null) {
                break missingId;
            }

            return new BusinessTripParticipantItemBinding((ConstraintLayout) rootView, businessTripParticipantGuideline,
                    businessTripParticipantIndividualResult, businessTripParticipantItemRootLayout,
                    businessTripParticipantName, businessTripParticipantPosition, businessTripParticipantPurpose,
                    businessTripPersonView);
        }
        // Reached only through a break, with id holding the last id tried. getResourceName turns
        // it into a full name of the form package:id/business_trip_person_view for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
