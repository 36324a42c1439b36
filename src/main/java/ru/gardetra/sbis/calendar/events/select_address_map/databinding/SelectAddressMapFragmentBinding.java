/*
 * Holds typed references to the views of the select_address_map_fragment layout: a map fragment
 * container, a back button text view and a movable panel, all under a ConstraintLayout root. Both
 * inflate overloads inflate the layout detached, add the root to the parent only when asked, and
 * then pass the root to bind. bind finds each child by id and builds an instance only when all
 * three are present. Callers read the public final fields after bind returns, and nothing here
 * reassigns them.
 */
package ru.gardetra.sbis.calendar.events.select_address_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.select_address_map.R;
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel;

public final class SelectAddressMapFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView calendarMapFragment;

    @NonNull
    public final TextView iconBackButton;

    @NonNull
    public final MovablePanel selectAddressMapMovablePanel;

    private SelectAddressMapFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView calendarMapFragment,
            @NonNull TextView iconBackButton,
            @NonNull MovablePanel selectAddressMapMovablePanel
    ) {
        this.rootView = rootView;
        this.calendarMapFragment = calendarMapFragment;
        this.iconBackButton = iconBackButton;
        this.selectAddressMapMovablePanel = selectAddressMapMovablePanel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectAddressMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectAddressMapFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToParent false and adding the view afterwards keeps the parent's
        // layout params while bind still gets the layout's own root; inflating with attach set to
        // true would return the parent instead.
        View root = inflater.inflate(R.layout.select_address_map_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectAddressMapFragmentBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // The labeled block lets a failed lookup jump straight to the error path below, with id
        // still holding the id that was not found.
        missingId: {
            id = R.id.calendar_map_fragment;
            FragmentContainerView calendarMapFragment = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapFragment == null) {
                break missingId;
            }

            id = R.id.icon_back_button;
            TextView iconBackButton = ViewBindings.findChildViewById(rootView, id);
            if (iconBackButton == null) {
                break missingId;
            }

            id = R.id.select_address_map_movable_panel;
            MovablePanel selectAddressMapMovablePanel = ViewBindings.findChildViewById(rootView, id);
            if (selectAddressMapMovablePanel == null) {
                break missingId;
            }

            // The root is cast without a check, so bind needs the layout root to be a
            // ConstraintLayout; any other root type throws ClassCastException here.
            return new SelectAddressMapFragmentBinding((ConstraintLayout) rootView, calendarMapFragment, iconBackButton,
                    selectAddressMapMovablePanel);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view rather than printing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
