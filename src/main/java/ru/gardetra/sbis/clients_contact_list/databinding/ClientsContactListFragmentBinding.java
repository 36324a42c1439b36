/*
 * Holds direct references to the views of the contact list fragment layout: the list component, a
 * round plus button, a floating button panel and a top navigation toolbar under a LinearLayout
 * root. inflate inflates the layout without letting the inflater attach it and passes the root to
 * bind. bind looks up each required child by id and builds the binding only when all four are
 * found. Otherwise it throws with the resource name of the missing id. There is no view-model or
 * rebind step here; the binding only exposes views.
 */
package ru.gardetra.sbis.clients_contact_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.clients_contact_list.R;
import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

/**
 * Класс для работы с layout clients_contact_list_fragment.xml.
 *
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public final class ClientsContactListFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Контрол со списком контактов.
     */
    @NonNull
    public final ListComponentView clientsContactListView;

    @NonNull
    public final SbisRoundButton clientsContactListButtonPlus;

    @NonNull
    public final SbisFloatingButtonPanel clientsContactListFloatingPanel;

    @NonNull
    public final SbisTopNavigationView clientsContactListToolbar;

    // Private, so instances come only from bind, which has already checked that every view is
    // present.
    private ClientsContactListFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull SbisRoundButton clientsContactListButtonPlus,
            @NonNull SbisFloatingButtonPanel clientsContactListFloatingPanel,
            @NonNull SbisTopNavigationView clientsContactListToolbar,
            @NonNull ListComponentView clientsContactListView) {
        this.rootView = rootView;
        this.clientsContactListButtonPlus = clientsContactListButtonPlus;
        this.clientsContactListFloatingPanel = clientsContactListFloatingPanel;
        this.clientsContactListToolbar = clientsContactListToolbar;
        this.clientsContactListView = clientsContactListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout the binding was built on. bind casts the passed view, so a root
        // of any other type fails there with ClassCastException.
        return rootView;
    }

    @NonNull
    public static ClientsContactListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and takes no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientsContactListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and the view is added with addView when requested.
        // This way the inflater returns the layout's own root rather than the parent, and bind
        // needs that root.
        View root = inflater.inflate(R.layout.clients_contact_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientsContactListFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block with id still holding the id that
        // was missing, so one error path serves all four views.
        missingId: {
            id = R.id.clients_contact_list_button_plus;
            // Lookups run in a fixed order: plus button, floating panel, toolbar, list. When
            // several views are missing, the error names the first of these.
            SbisRoundButton clientsContactListButtonPlus = ViewBindings.findChildViewById(rootView, id);
            if (clientsContactListButtonPlus == null) {
                break missingId;
            }

            id = R.id.clients_contact_list_floating_panel;
            SbisFloatingButtonPanel clientsContactListFloatingPanel = ViewBindings.findChildViewById(rootView, id);
            if (clientsContactListFloatingPanel == null) {
                break missingId;
            }

            id = R.id.clients_contact_list_toolbar;
            SbisTopNavigationView clientsContactListToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clientsContactListToolbar == null) {
                break missingId;
            }

            id = R.id.clients_contact_list_view;
            ListComponentView clientsContactListView = ViewBindings.findChildViewById(rootView, id);
            if (clientsContactListView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ClientsContactListFragmentBinding((LinearLayout) rootView, clientsContactListButtonPlus,
                    clientsContactListFloatingPanel, clientsContactListToolbar, clientsContactListView);
        }
        // getResourceName gives the id's full name in package:type/entry form, so the message
        // points to the view's id as written in resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
