/*
 * Binds the invite screen used to fill in login fields: a FrameLayout root with a gradient view,
 * the shared invite header, a credentials-fields section and two optional guidelines. bind
 * resolves the three required views in order, handing the header and fields containers to their
 * own bindings. It then looks up the guidelines and does not fail when they are absent. Callers
 * must null-check both guideline fields; the other fields are non-null once an instance exists.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.login.R;

/**
 * Экран инвайта (заполнение полей для входа)
 */
public final class AuthInviteCredentialsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Held as a plain View, since bind requires no specific type for it.
     */
    @NonNull
    public final View authGradient;

    @NonNull
    public final AuthInviteDefaultHeaderBinding authHeader;

    /**
     * Binding over the auth_registration_team_container subtree, built by
     * AuthCredentialsFieldsBinding.bind.
     */
    @NonNull
    public final AuthCredentialsFieldsBinding authRegistrationTeamContainer;

    /**
     * Null when the inflated layout has no such guideline; bind does not treat its absence as an
     * error.
     */
    @Nullable
    public final Guideline authTabletLeftGuide;

    @Nullable
    public final Guideline authTabletRightGuide;

    private AuthInviteCredentialsBinding(@NonNull FrameLayout rootView, @NonNull View authGradient,
            @NonNull AuthInviteDefaultHeaderBinding authHeader,
            @NonNull AuthCredentialsFieldsBinding authRegistrationTeamContainer,
            @Nullable Guideline authTabletLeftGuide, @Nullable Guideline authTabletRightGuide) {
        this.rootView = rootView;
        this.authGradient = authGradient;
        this.authHeader = authHeader;
        this.authRegistrationTeamContainer = authRegistrationTeamContainer;
        this.authTabletLeftGuide = authTabletLeftGuide;
        this.authTabletRightGuide = authTabletRightGuide;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthInviteCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthInviteCredentialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is used only for layout params; attaching is manual and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.auth_invite_credentials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthInviteCredentialsBinding bind(@NonNull View rootView) {
        int id;
        // Breaks on the first missing required view, leaving id set to that view's id for the
        // error below.
        missingId: {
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
            // The header's own bind checks its children and throws with its own missing id, not
            // through this block.
            AuthInviteDefaultHeaderBinding authHeader = AuthInviteDefaultHeaderBinding.bind(viewauth_header);

            id = R.id.auth_registration_team_container;
            View viewauth_registration_team_container = ViewBindings.findChildViewById(rootView, id);
            if (viewauth_registration_team_container == null) {
                break missingId;
            }
            AuthCredentialsFieldsBinding authRegistrationTeamContainer = AuthCredentialsFieldsBinding.bind(viewauth_registration_team_container);

            // Optional lookups: id is updated but no break follows, so a missing guideline leaves
            // null and can never reach the throw below.
            id = R.id.auth_tablet_left_guide;
            Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

            id = R.id.auth_tablet_right_guide;
            Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

            // The root is cast to FrameLayout here; any other root type throws ClassCastException.
            return new AuthInviteCredentialsBinding((FrameLayout) rootView, authGradient, authHeader,
                    authRegistrationTeamContainer, authTabletLeftGuide, authTabletRightGuide);
        }
        // Reached only when the gradient, the header or the fields container was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
