/*
 * Binds the business_trip_period layout, a LinearLayoutCompat root holding five text views, to
 * typed fields. inflate builds the layout and forwards to bind. bind finds each child by id and
 * throws a NullPointerException naming the first id it cannot find, so no instance exists with a
 * missing view.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Класс доступа к верстке компонента периода командировки
 * @see R.layout#business_trip_period
 */
public final class BusinessTripPeriodBinding implements ViewBinding {

    /**
     * Returned by getRoot. Unlike the other fields it is the root itself, obtained by a cast
     * rather than a lookup.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final SbisTextView businessTripPeriodIcon;

    @NonNull
    public final SbisTextView delimiter;

    @NonNull
    public final SbisTextView durationText;

    @NonNull
    public final SbisTextView endDate;

    @NonNull
    public final SbisTextView startDate;

    private BusinessTripPeriodBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull SbisTextView businessTripPeriodIcon,
            @NonNull SbisTextView delimiter,
            @NonNull SbisTextView durationText,
            @NonNull SbisTextView endDate,
            @NonNull SbisTextView startDate
    ) {
        this.rootView = rootView;
        this.businessTripPeriodIcon = businessTripPeriodIcon;
        this.delimiter = delimiter;
        this.durationText = durationText;
        this.endDate = endDate;
        this.startDate = startDate;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripPeriodBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so that the inflater returns the layout root, not the parent,
        // and bind receives that root. Attaching is done separately and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.business_trip_period, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is icon, delimiter, duration, end date, start date; the first one absent in
     * that order is the one reported.
     */
    @NonNull
    public static BusinessTripPeriodBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.business_trip_period_icon;
            SbisTextView businessTripPeriodIcon = ViewBindings.findChildViewById(rootView, id);
            if (businessTripPeriodIcon == null) {
                break missingId;
            }

            // This id and the three after it come from the eventcards R class, not the R imported
            // above. The layout must contain views with those ids for bind to succeed.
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

            // The cast runs last, so a root of another type fails with ClassCastException only
            // after all five children are found.
            return new BusinessTripPeriodBinding((LinearLayoutCompat) rootView, businessTripPeriodIcon, delimiter,
                    durationText, endDate, startDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
