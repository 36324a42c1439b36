/*
 * Holds typed references to the business_trip_expense_report_item_person layout: a
 * ConstraintLayout root with a Guideline, a PersonView, and two SbisTextView children for a name
 * and a sum. inflate creates the layout detached, optionally attaches it, and passes it to bind.
 * bind resolves the four children by ID in a fixed order and throws a NullPointerException naming
 * the first missing resource, so a returned binding always has all five views. The Guideline is
 * exposed like the other views, so code can reach it without its own lookup.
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

/**
 * Binding для модели {@link R.layout#business_trip_expense_report_item_person}
 *
 */
@SuppressWarnings("PMD")
public final class BusinessTripExpenseReportItemPersonBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline is an invisible helper view that other children of a ConstraintLayout are
     * positioned against. It is required here just like the visible views.
     */
    @NonNull
    public final Guideline businessTripExpenseReportItemGuideline2;

    @NonNull
    public final SbisTextView businessTripExpenseReportItemPersonName;

    @NonNull
    public final PersonView businessTripExpenseReportItemPersonView;

    @NonNull
    public final SbisTextView businessTripExpenseReportItemSum;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private BusinessTripExpenseReportItemPersonBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final Guideline businessTripExpenseReportItemGuideline2,
            @NonNull final SbisTextView businessTripExpenseReportItemPersonName,
            @NonNull final PersonView businessTripExpenseReportItemPersonView,
            @NonNull final SbisTextView businessTripExpenseReportItemSum) {
        this.rootView = rootView;
        this.businessTripExpenseReportItemGuideline2 = businessTripExpenseReportItemGuideline2;
        this.businessTripExpenseReportItemPersonName = businessTripExpenseReportItemPersonName;
        this.businessTripExpenseReportItemPersonView = businessTripExpenseReportItemPersonView;
        this.businessTripExpenseReportItemSum = businessTripExpenseReportItemSum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params.
     */
    @NonNull
    public static BusinessTripExpenseReportItemPersonBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripExpenseReportItemPersonBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot false keeps the ConstraintLayout as the returned view for bind. With
        // attachToParent true, parent must not be null.
        final View root = inflater.inflate(R.layout.business_trip_expense_report_item_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripExpenseReportItemPersonBinding bind(@NonNull final View rootView) {

        // id holds the current resource ID so that a failed lookup can report its resource name
        // via getResourceName.
        int id;

        // The guideline is looked up first, so when several views are missing the error names the
        // guideline's ID.
        id = R.id.business_trip_expense_report_item_guideline_2;
        final Guideline businessTripExpenseReportItemGuideline2 = ViewBindings.findChildViewById(rootView, id);
        if (businessTripExpenseReportItemGuideline2 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.business_trip_expense_report_item_person_name;
        final SbisTextView businessTripExpenseReportItemPersonName = ViewBindings.findChildViewById(rootView, id);
        if (businessTripExpenseReportItemPersonName == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The lookup's type comes from the assignment. If the view with this ID is not a
        // PersonView, the assignment throws ClassCastException rather than yielding null.
        id = R.id.business_trip_expense_report_item_person_view;
        final PersonView businessTripExpenseReportItemPersonView = ViewBindings.findChildViewById(rootView, id);
        if (businessTripExpenseReportItemPersonView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.business_trip_expense_report_item_sum;
        final SbisTextView businessTripExpenseReportItemSum = ViewBindings.findChildViewById(rootView, id);
        if (businessTripExpenseReportItemSum == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast throws ClassCastException unless the bound view is a ConstraintLayout.
        return new BusinessTripExpenseReportItemPersonBinding(
                (ConstraintLayout) rootView,
                businessTripExpenseReportItemGuideline2,
                businessTripExpenseReportItemPersonName,
                businessTripExpenseReportItemPersonView,
                businessTripExpenseReportItemSum
        );
    }
}
