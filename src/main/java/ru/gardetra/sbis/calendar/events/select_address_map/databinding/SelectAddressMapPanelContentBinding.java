/*
 * Holds typed references to the views of the select_address_map_panel_content layout: a round done
 * button and a text input field, both under a FrameLayout root. inflate builds the view tree
 * detached, adds it to the parent only when asked, and passes it to bind. bind resolves both
 * children by id and returns a binding only if both exist; otherwise it throws with the missing
 * view's resource name.
 */
package ru.gardetra.sbis.calendar.events.select_address_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.gardetra.sbis.calendar.events.select_address_map.R;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;

public final class SelectAddressMapPanelContentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SbisRoundButton iconDoneButton;

    @NonNull
    public final TextInputEditText streetHouseText;

    private SelectAddressMapPanelContentBinding(
            @NonNull FrameLayout rootView,
            @NonNull SbisRoundButton iconDoneButton,
            @NonNull TextInputEditText streetHouseText
    ) {
        this.rootView = rootView;
        this.iconDoneButton = iconDoneButton;
        this.streetHouseText = streetHouseText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectAddressMapPanelContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectAddressMapPanelContentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is done separately so that the root handed to bind is the inflated FrameLayout
        // and not the parent.
        View root = inflater.inflate(R.layout.select_address_map_panel_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectAddressMapPanelContentBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // Lookups run in field order, done button first, so when both views are absent the error
        // reports the done button's id.
        missingId: {
            id = R.id.icon_done_button;
            SbisRoundButton iconDoneButton = ViewBindings.findChildViewById(rootView, id);
            if (iconDoneButton == null) {
                break missingId;
            }

            id = R.id.street_house_text;
            TextInputEditText streetHouseText = ViewBindings.findChildViewById(rootView, id);
            if (streetHouseText == null) {
                break missingId;
            }

            // The root must be a FrameLayout; the unchecked cast throws ClassCastException for any
            // other root type.
            return new SelectAddressMapPanelContentBinding((FrameLayout) rootView, iconDoneButton, streetHouseText);
        }
        // The numeric id is turned back into its resource name so the exception identifies which
        // child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
