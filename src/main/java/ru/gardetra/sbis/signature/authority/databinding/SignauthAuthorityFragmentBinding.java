/*
 * Looks up the five child views of the authority fragment layout by id and holds them together
 * with the ConstraintLayout root; no data is bound. Both inflate overloads end in bind, which
 * either finds every view or throws an exception naming the first id it could not find.
 */
package ru.gardetra.sbis.signature.authority.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.signature.authority.R;

public final class SignauthAuthorityFragmentBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the root to ConstraintLayout, so a root of any other type
     * fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button entrustBtn;

    @NonNull
    public final SbisList list;

    @NonNull
    public final SbisProgressBar progressBar;

    @NonNull
    public final StubView stub;

    @NonNull
    public final Toolbar toolbar;

    private SignauthAuthorityFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button entrustBtn, @NonNull SbisList list,
            @NonNull SbisProgressBar progressBar, @NonNull StubView stub,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.entrustBtn = entrustBtn;
        this.list = list;
        this.progressBar = progressBar;
        this.stub = stub;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignauthAuthorityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the view is created standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignauthAuthorityFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand, so bind always receives the
        // inflated layout root rather than the parent. parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.signauth_authority_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignauthAuthorityFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id just tried, and
        // the remaining lookups are skipped.
        missingId: {
            id = R.id.entrustBtn;
            Button entrustBtn = ViewBindings.findChildViewById(rootView, id);
            if (entrustBtn == null) {
                break missingId;
            }

            id = R.id.list;
            SbisList list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.progressBar;
            SbisProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.stub;
            StubView stub = ViewBindings.findChildViewById(rootView, id);
            if (stub == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new SignauthAuthorityFragmentBinding((ConstraintLayout) rootView, entrustBtn,
                    list, progressBar, stub, toolbar);
        }
        // Reached only after a break. Example: if the stub is absent, id is R.id.stub and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
