/*
 * Looks up the five child views of the authority list fragment layout by id: the create button,
 * the list, the progress bar, the pull-to-refresh layout and the stub. It holds them with the
 * ConstraintLayout root and binds no data. Both inflate overloads funnel into bind, which returns
 * a binding only when every view is found and otherwise throws with the missing view's resource
 * name.
 */
package ru.gardetra.sbis.signature.authority.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.signature.authority.R;

public final class SignauthAuthorityListFragmentBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the root to ConstraintLayout, so any other root type fails
     * with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SbisRoundButton signauthCreateNewAuthorityButton;

    @NonNull
    public final SbisList signauthList;

    @NonNull
    public final SbisProgressBar signauthProgressBar;

    @NonNull
    public final SbisPullToRefresh signauthRefreshLayout;

    @NonNull
    public final StubView signauthStub;

    private SignauthAuthorityListFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull SbisRoundButton signauthCreateNewAuthorityButton,
            @NonNull SbisList signauthList, @NonNull SbisProgressBar signauthProgressBar,
            @NonNull SbisPullToRefresh signauthRefreshLayout, @NonNull StubView signauthStub) {
        this.rootView = rootView;
        this.signauthCreateNewAuthorityButton = signauthCreateNewAuthorityButton;
        this.signauthList = signauthList;
        this.signauthProgressBar = signauthProgressBar;
        this.signauthRefreshLayout = signauthRefreshLayout;
        this.signauthStub = signauthStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignauthAuthorityListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the view is created standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignauthAuthorityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and calling addView afterwards keeps the value passed to bind as
        // the layout's own root. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.signauth_authority_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignauthAuthorityListFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, from the create button to the stub. The first one that
        // returns null breaks out with id left on that view's id.
        missingId: {
            id = R.id.signauth_create_new_authority_button;
            SbisRoundButton signauthCreateNewAuthorityButton = ViewBindings.findChildViewById(rootView, id);
            if (signauthCreateNewAuthorityButton == null) {
                break missingId;
            }

            id = R.id.signauth_list;
            SbisList signauthList = ViewBindings.findChildViewById(rootView, id);
            if (signauthList == null) {
                break missingId;
            }

            id = R.id.signauth_progress_bar;
            SbisProgressBar signauthProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (signauthProgressBar == null) {
                break missingId;
            }

            id = R.id.signauth_refresh_layout;
            SbisPullToRefresh signauthRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (signauthRefreshLayout == null) {
                break missingId;
            }

            id = R.id.signauth_stub;
            StubView signauthStub = ViewBindings.findChildViewById(rootView, id);
            if (signauthStub == null) {
                break missingId;
            }

            // All five views are non-null here, matching the @NonNull fields they fill.
            return new SignauthAuthorityListFragmentBinding((ConstraintLayout) rootView,
                    signauthCreateNewAuthorityButton, signauthList, signauthProgressBar,
                    signauthRefreshLayout, signauthStub);
        }
        // Example: if the create button is present but signauth_list is absent, the break happens
        // at the second check and later views are not searched. getResourceName then turns
        // R.id.signauth_list into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
