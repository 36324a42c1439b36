/*
 * Binds the invite-by-link screen: a ScrollView root with a gradient view, the shared invite
 * header, accept and reject buttons and two optional guidelines. bind first takes the root itself
 * as the scroll-view field. It then resolves the required views in order, handing the header
 * container to AuthInviteDefaultHeaderBinding.bind, and finally looks up the guidelines, which may
 * be absent. A missing required view ends in a NullPointerException naming its id, while a missing
 * guideline only leaves its field null.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.login.R;

/**
 * Экран для инвайта по ссылке
 */
public final class AuthInviteLinkFragmentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Same object as the root, taken from the cast at the start of bind.
     */
    @NonNull
    public final ScrollView authFieldsScrollView;

    @NonNull
    public final View authGradient;

    @NonNull
    public final AuthInviteDefaultHeaderBinding authHeader;

    @NonNull
    public final SbisButton authLinkAcceptButton;

    @NonNull
    public final SbisButton authLinkRejectButton;

    /**
     * Null when the inflated layout has no such guideline; callers must check before use.
     */
    @Nullable
    public final Guideline authTabletLeftGuide;

    @Nullable
    public final Guideline authTabletRightGuide;

    /**
     * Private; only bind creates instances, after each required view was found.
     */
    private AuthInviteLinkFragmentBinding(@NonNull ScrollView rootView, @NonNull ScrollView authFieldsScrollView,
            @NonNull View authGradient, @NonNull AuthInviteDefaultHeaderBinding authHeader,
            @NonNull SbisButton authLinkAcceptButton, @NonNull SbisButton authLinkRejectButton,
            @Nullable Guideline authTabletLeftGuide, @Nullable Guideline authTabletRightGuide) {
        this.rootView = rootView;
        this.authFieldsScrollView = authFieldsScrollView;
        this.authGradient = authGradient;
        this.authHeader = authHeader;
        this.authLinkAcceptButton = authLinkAcceptButton;
        this.authLinkRejectButton = authLinkRejectButton;
        this.authTabletLeftGuide = authTabletLeftGuide;
        this.authTabletRightGuide = authTabletRightGuide;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthInviteLinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthInviteLinkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is used only for layout params; attaching is manual and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.auth_invite_link_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthInviteLinkFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Breaks on the first missing required view, with id left naming that view.
        missingId: {
            // The cast runs before any lookup, so a wrong root type fails with ClassCastException
            // rather than a missing-id error.
            ScrollView authFieldsScrollView = (ScrollView) rootView;

            id = R.id.auth_gradient;
            View authGradient = ViewBindings.findChildViewById(rootView, id);
            if (authGradient == null) {
                break missingId;
            }

            id = R.id.auth_header;
            View viewauth_header = ViewBindings.findChildViewById(rootView, id);
            if (viewauth_header == null) {
                break missingId;
            }
            // The header's own bind checks its children and throws with its own missing id.
            AuthInviteDefaultHeaderBinding authHeader = AuthInviteDefaultHeaderBinding.bind(viewauth_header);

            id = R.id.auth_link_accept_button;
            SbisButton authLinkAcceptButton = ViewBindings.findChildViewById(rootView, id);
            if (authLinkAcceptButton == null) {
                break missingId;
            }

            id = R.id.auth_link_reject_button;
            SbisButton authLinkRejectButton = ViewBindings.findChildViewById(rootView, id);
            if (authLinkRejectButton == null) {
                break missingId;
            }

            // Optional lookups: no break follows, so a missing guideline stays null and never
            // reaches the throw below.
            id = R.id.auth_tablet_left_guide;
            Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

            id = R.id.auth_tablet_right_guide;
            Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

            // Casts the root again; it is the same object already held in authFieldsScrollView.
            return new AuthInviteLinkFragmentBinding((ScrollView) rootView, authFieldsScrollView, authGradient,
                    authHeader, authLinkAcceptButton, authLinkRejectButton, authTabletLeftGuide,
                    authTabletRightGuide);
        }
        // Reached only when the gradient, the header or one of the two buttons was missing; the id
        // becomes its resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
