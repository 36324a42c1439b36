/*
 * Gives typed access to the views of the business_trip_purpose_description layout: a
 * ConstraintLayout root with a border view, a multiline input and three text views. Callers either
 * inflate the layout, which forwards to bind, or call bind on a root they already have. bind first
 * takes the root as businessTripCardPurposeContainer. It then checks five children by id and stops
 * with a NullPointerException at the first one missing. The binding is built only when all five
 * are present.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;

/**
 * Класс доступа к верстке компонента с полем ввода цели поездки
 * @see R.layout#business_trip_purpose_description
 */
public final class BusinessTripPurposeDescriptionBinding implements ViewBinding {

    /**
     * Same object as businessTripCardPurposeContainer, since bind fills both from the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout businessTripCardPurposeContainer;

    /**
     * Declared as a plain View, so any view class under this id passes bind without a cast
     * failure.
     */
    @NonNull
    public final View businessTripPredefinedPurposeBorder;

    @NonNull
    public final MultilineInputView businessTripPurposeDescriptionMultiline;

    @NonNull
    public final SbisTextView businessTripPurposeDescriptionPredefined;

    @NonNull
    public final SbisTextView businessTripPurposeDescriptionPredefinedIcon;

    @NonNull
    public final SbisTextView businessTripPurposeMessageIcon;

    private BusinessTripPurposeDescriptionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout businessTripCardPurposeContainer,
            @NonNull View businessTripPredefinedPurposeBorder,
            @NonNull MultilineInputView businessTripPurposeDescriptionMultiline,
            @NonNull SbisTextView businessTripPurposeDescriptionPredefined,
            @NonNull SbisTextView businessTripPurposeDescriptionPredefinedIcon,
            @NonNull SbisTextView businessTripPurposeMessageIcon
    ) {
        this.rootView = rootView;
        this.businessTripCardPurposeContainer = businessTripCardPurposeContainer;
        this.businessTripPredefinedPurposeBorder = businessTripPredefinedPurposeBorder;
        this.businessTripPurposeDescriptionMultiline = businessTripPurposeDescriptionMultiline;
        this.businessTripPurposeDescriptionPredefined = businessTripPurposeDescriptionPredefined;
        this.businessTripPurposeDescriptionPredefinedIcon = businessTripPurposeDescriptionPredefinedIcon;
        this.businessTripPurposeMessageIcon = businessTripPurposeMessageIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripPurposeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripPurposeDescriptionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only for layout params. attachToRoot stays false so the returned
        // view is the layout root, and attachToParent set to true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.business_trip_purpose_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripPurposeDescriptionBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException at once, before any missing-child check runs.
            ConstraintLayout businessTripCardPurposeContainer = (ConstraintLayout) rootView;

            id = R.id.business_trip_predefined_purpose_border;
            // Because the local is a View, this lookup can fail only by returning null. The typed
            // lookups below can also fail with ClassCastException when the found view has another
            // class.
            View businessTripPredefinedPurposeBorder = ViewBindings.findChildViewById(rootView, id);
            if (businessTripPredefinedPurposeBorder == null) {
                break missingId;
            }

            id = R.id.business_trip_purpose_description_multiline;
            MultilineInputView businessTripPurposeDescriptionMultiline = ViewBindings.findChildViewById(rootView, id);
            if (businessTripPurposeDescriptionMultiline == null) {
                break missingId;
            }

            id = R.id.business_trip_purpose_description_predefined;
            SbisTextView businessTripPurposeDescriptionPredefined = ViewBindings.findChildViewById(rootView, id);
            if (businessTripPurposeDescriptionPredefined == null) {
                break missingId;
            }

            id = R.id.business_trip_purpose_description_predefined_icon;
            SbisTextView businessTripPurposeDescriptionPredefinedIcon = ViewBindings.findChildViewById(rootView, id);
            if (businessTripPurposeDescriptionPredefinedIcon == null) {
                break missingId;
            }

            id = R.id.business_trip_purpose_message_icon;
            SbisTextView businessTripPurposeMessageIcon = ViewBindings.findChildViewById(rootView, id);
            if (businessTripPurposeMessageIcon == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as the container, so those two fields
            // refer to one view.
            return new BusinessTripPurposeDescriptionBinding((ConstraintLayout) rootView,
                    businessTripCardPurposeContainer, businessTripPredefinedPurposeBorder,
                    businessTripPurposeDescriptionMultiline, businessTripPurposeDescriptionPredefined,
                    businessTripPurposeDescriptionPredefinedIcon, businessTripPurposeMessageIcon);
        }
        // id holds the id tried just before the break. For example, if the border and multiline
        // are found but business_trip_purpose_description_predefined is not, that name is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
