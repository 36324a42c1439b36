/*
 * Binds one row of the business_trip_purpose_list_item layout: a LinearLayout root with a mark
 * text view and a title text view. inflate builds the row and passes it to bind. bind finds both
 * children by id and throws a NullPointerException naming the first one missing.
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
 * Класс доступа к верстке компонента элемента списка целей командировки
 * @see R.layout#business_trip_purpose_list_item
 */
public final class BusinessTripPurposeListItemBinding implements ViewBinding {

    /**
     * Returned by getRoot and filled by casting the root, so a root of another type throws
     * ClassCastException in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisTextView businessTripPurposeMark;

    @NonNull
    public final SbisTextView businessTripPurposeTitle;

    private BusinessTripPurposeListItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull SbisTextView businessTripPurposeMark,
            @NonNull SbisTextView businessTripPurposeTitle
    ) {
        this.rootView = rootView;
        this.businessTripPurposeMark = businessTripPurposeMark;
        this.businessTripPurposeTitle = businessTripPurposeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripPurposeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripPurposeListItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout params. attachToRoot stays false so the row itself is
        // returned, and addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.business_trip_purpose_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripPurposeListItemBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id kept for the error message.
        int id;
        missingId: {
            // The mark is checked before the title, so if both are absent the message names
            // business_trip_purpose_mark.
            id = R.id.business_trip_purpose_mark;
            SbisTextView businessTripPurposeMark = ViewBindings.findChildViewById(rootView, id);
            if (businessTripPurposeMark == null) {
                break missingId;
            }

            id = R.id.business_trip_purpose_title;
            SbisTextView businessTripPurposeTitle = ViewBindings.findChildViewById(rootView, id);
            if (businessTripPurposeTitle == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after both lookups succeed, so a wrong root type
            // shows up only when both children exist.
            return new BusinessTripPurposeListItemBinding((LinearLayout) rootView, businessTripPurposeMark,
                    businessTripPurposeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
