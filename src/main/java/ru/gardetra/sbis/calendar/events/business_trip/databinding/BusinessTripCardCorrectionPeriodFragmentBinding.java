/*
 * Gives typed access to the views of the business-trip correction-period layout, whose root is a
 * ScrollView. Both inflate overloads inflate that layout and hand its root to bind. bind finds
 * each required child by id and builds the instance through the private constructor. The date,
 * delimiter and duration ids are resolved from the ru.gardetra.sbis.calendar.eventcards R class,
 * while the rest come from this module's R. If any view is missing, bind throws instead of
 * returning a binding, so every public field of an instance is set.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;

public final class BusinessTripCardCorrectionPeriodFragmentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Holds the same object as rootView, since bind casts the single root view for both.
     */
    @NonNull
    public final ScrollView businessTripCardCorrectionPeriodFragmentScrollView;

    @NonNull
    public final LinearLayoutCompat businessTripCorrectionDates;

    @NonNull
    public final MultilineInputView businessTripCorrectionDescription;

    @NonNull
    public final SbisTextView delimiter;

    @NonNull
    public final SbisTextView durationText;

    @NonNull
    public final SbisTextView endDate;

    @NonNull
    public final SbisTextView startDate;

    /**
     * Only assigns its arguments. bind is the sole caller and passes only views it has already
     * checked for null.
     */
    private BusinessTripCardCorrectionPeriodFragmentBinding(@NonNull ScrollView rootView,
            @NonNull ScrollView businessTripCardCorrectionPeriodFragmentScrollView,
            @NonNull LinearLayoutCompat businessTripCorrectionDates,
            @NonNull MultilineInputView businessTripCorrectionDescription, @NonNull SbisTextView delimiter,
            @NonNull SbisTextView durationText, @NonNull SbisTextView endDate, @NonNull SbisTextView startDate) {
        this.rootView = rootView;
        this.businessTripCardCorrectionPeriodFragmentScrollView =
                businessTripCardCorrectionPeriodFragmentScrollView;
        this.businessTripCorrectionDates = businessTripCorrectionDates;
        this.businessTripCorrectionDescription = businessTripCorrectionDescription;
        this.delimiter = delimiter;
        this.durationText = durationText;
        this.endDate = endDate;
        this.startDate = startDate;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripCardCorrectionPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller places getRoot() in a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripCardCorrectionPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, because inflate with true would return the parent instead
        // of the layout root that bind must receive. A non-null parent still supplies layout
        // params, and addView attaches the root afterwards.
        View root = inflater.inflate(R.layout.business_trip_card_correction_period_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripCardCorrectionPeriodFragmentBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Each id is assigned before its lookup, so breaking out leaves id set to the first
        // missing view in the order below.
        missingId: {
            // The cast runs before any lookup, so a root that is not a ScrollView throws
            // ClassCastException first.
            ScrollView businessTripCardCorrectionPeriodFragmentScrollView = (ScrollView) rootView;

            id = R.id.business_trip_correction_dates;
            LinearLayoutCompat businessTripCorrectionDates = ViewBindings.findChildViewById(rootView, id);
            if (businessTripCorrectionDates == null) {
                break missingId;
            }

            id = R.id.business_trip_correction_description;
            MultilineInputView businessTripCorrectionDescription = ViewBindings.findChildViewById(rootView, id);
            if (businessTripCorrectionDescription == null) {
                break missingId;
            }

            // The remaining four ids belong to the eventcards module's resources, so this layout
            // must hold views carrying those ids for bind to succeed.
            id = ru.gardetra.sbis.calendar.eventcards.R.id.delimiter;
            SbisTextView delimiter = ViewBindings.findChildViewById(rootView, id);
            if (delimiter == null) {
                break missingId;
            }

            id = ru.gardetra.sbis.calendar.eventcards.R.id.duration_text;
            SbisTextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = ru.gardetra.sbis.calendar.eventcards.R.id.end_date;
            SbisTextView endDate = ViewBindings.findChildViewById(rootView, id);
            if (endDate == null) {
                break missingId;
            }

            id = ru.gardetra.sbis.calendar.eventcards.R.id.start_date;
            SbisTextView startDate = ViewBindings.findChildViewById(rootView, id);
            if (startDate == null) {
                break missingId;
            }

            return new BusinessTripCardCorrectionPeriodFragmentBinding((ScrollView) rootView,
                    businessTripCardCorrectionPeriodFragmentScrollView, businessTripCorrectionDates,
                    businessTripCorrectionDescription, delimiter, durationText, endDate, startDate);
        }
        // Turns the numeric id into its package:type/entry name for the message. For the last four
        // lookups, that name carries the eventcards package of the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names only the first missing view, even if later ones are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
