/*
 * Wraps the result-edit fragment layout: a ScrollView root containing one MultilineInputView. Both
 * inflate overloads produce the view tree and pass it to bind. bind finds the input by id and
 * returns a holder, through which callers reach businessTripResultEditField. If the input is
 * missing, bind throws with the resource name of its id.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;

/**
 * Сгенерированный класс BusinessTripResultEditFragmentBinding
 */
public final class BusinessTripResultEditFragmentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MultilineInputView businessTripResultEditField;

    private BusinessTripResultEditFragmentBinding(@NonNull ScrollView rootView,
            @NonNull MultilineInputView businessTripResultEditField) {
        this.rootView = rootView;
        this.businessTripResultEditField = businessTripResultEditField;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripResultEditFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripResultEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attach is false gives the root layout params from that parent
        // without adding it. The view is added only when attachToParent is true, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.business_trip_result_edit_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripResultEditFragmentBinding bind(@NonNull View rootView) {
        int id;
        // With only one required view, the labeled block has a single exit: a null lookup breaks
        // out to the exception path with id still set to the edit field's id.
        missingId: {
            id = R.id.business_trip_result_edit_field;
            MultilineInputView businessTripResultEditField = ViewBindings.findChildViewById(rootView, id);
            if (businessTripResultEditField == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a ScrollView throws
            // ClassCastException here.
            return new BusinessTripResultEditFragmentBinding((ScrollView) rootView, businessTripResultEditField);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
