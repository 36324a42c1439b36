/*
 * Groups the views of the business_trip_expense_participant_item layout: a LinearLayout root with
 * two SbisTextView children, a mark and a name. Callers get an instance from inflate or bind.
 * inflate inflates detached, optionally attaches to a parent and delegates to bind. bind finds
 * both children by ID and throws a NullPointerException naming the resource if either is absent.
 * The fields are final and set once in the private constructor, so a binding points at the same
 * views for its whole lifetime.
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
 * Binding для модели {@link R.layout#business_trip_expense_participant_item}
 *
 */
@SuppressWarnings("PMD")
public final class BusinessTripExpenseParticipantItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisTextView businessTripExpenseParticipantMark;

    @NonNull
    public final SbisTextView businessTripExpenseParticipantName;

    /**
     * Reached only through bind, after both children were found.
     */
    private BusinessTripExpenseParticipantItemBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final SbisTextView businessTripExpenseParticipantMark,
            @NonNull final SbisTextView businessTripExpenseParticipantName) {
        this.rootView = rootView;
        this.businessTripExpenseParticipantMark = businessTripExpenseParticipantMark;
        this.businessTripExpenseParticipantName = businessTripExpenseParticipantName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripExpenseParticipantItemBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripExpenseParticipantItemBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root for bind. When
        // attachToParent is true, parent must be non-null for addView.
        final View root = inflater.inflate(R.layout.business_trip_expense_participant_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripExpenseParticipantItemBinding bind(@NonNull final View rootView) {

        int id;

        // The mark is checked before the name, so if both are missing the exception names the
        // mark's ID.
        id = R.id.business_trip_expense_participant_mark;
        final SbisTextView businessTripExpenseParticipantMark = ViewBindings.findChildViewById(rootView, id);
        if (businessTripExpenseParticipantMark == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.business_trip_expense_participant_name;
        final SbisTextView businessTripExpenseParticipantName = ViewBindings.findChildViewById(rootView, id);
        if (businessTripExpenseParticipantName == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast throws ClassCastException unless the bound view is a LinearLayout.
        return new BusinessTripExpenseParticipantItemBinding(
                (LinearLayout) rootView,
                businessTripExpenseParticipantMark,
                businessTripExpenseParticipantName
        );
    }
}
