/*
 * Holds the views of client_details_options_fragment: a LinearLayout root with a round button, a
 * list, a stub view and a top navigation view. inflate always inflates without attaching, attaches
 * by hand if asked, then hands the root to bind. bind looks up each child by id in a fixed order.
 * The first child not found stops the lookup and raises NullPointerException naming that id;
 * otherwise the references are set once in the private constructor and never change.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.client_details.R;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * A ViewBinding implementation for client_details_options_fragment.xml
 */
public final class ClientDetailsOptionsFragmentBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull
    public final SbisRoundButton clientDetailsOptionsFab;

    @NonNull
    public final SbisList clientDetailsOptionsList;

    @NonNull
    public final StubView clientDetailsOptionsStubView;

    @NonNull
    public final SbisTopNavigationView clientDetailsOptionsToolbar;

    private ClientDetailsOptionsFragmentBinding(@NonNull LinearLayout rootView,
                                                @NonNull SbisRoundButton clientDetailsOptionsFab,
                                                @NonNull SbisList clientDetailsOptionsList,
                                                @NonNull StubView clientDetailsOptionsStubView,
                                                @NonNull SbisTopNavigationView clientDetailsOptionsToolbar) {
        this.rootView = rootView;
        this.clientDetailsOptionsFab = clientDetailsOptionsFab;
        this.clientDetailsOptionsList = clientDetailsOptionsList;
        this.clientDetailsOptionsStubView = clientDetailsOptionsStubView;
        this.clientDetailsOptionsToolbar = clientDetailsOptionsToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClientDetailsOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created without a parent's layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientDetailsOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than the parent, and
        // attaching is done afterwards. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.client_details_options_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientDetailsOptionsFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, used for the error message when a view is missing
        int id;
        // Each failed lookup breaks out of this block to the throw below, with id still set to the
        // missing view. A full success returns from inside, so the throw is reached only on a
        // miss.
        missingId: {
            id = R.id.client_details_options_fab;
            SbisRoundButton clientDetailsOptionsFab = ViewBindings.findChildViewById(rootView, id);
            if (clientDetailsOptionsFab == null) {
                break missingId;
            }

            id = R.id.client_details_options_list;
            SbisList clientDetailsOptionsList = ViewBindings.findChildViewById(rootView, id);
            if (clientDetailsOptionsList == null) {
                break missingId;
            }

            id = R.id.client_details_options_stub_view;
            StubView clientDetailsOptionsStubView = ViewBindings.findChildViewById(rootView, id);
            if (clientDetailsOptionsStubView == null) {
                break missingId;
            }

            id = R.id.client_details_options_toolbar;
            SbisTopNavigationView clientDetailsOptionsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clientDetailsOptionsToolbar == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or the cast throws ClassCastException.
            return new ClientDetailsOptionsFragmentBinding((LinearLayout) rootView, clientDetailsOptionsFab,
                    clientDetailsOptionsList, clientDetailsOptionsStubView, clientDetailsOptionsToolbar);
        }
        // Example: if the stub view is absent, the button and the list are found, id is
        // client_details_options_stub_view, and its resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
