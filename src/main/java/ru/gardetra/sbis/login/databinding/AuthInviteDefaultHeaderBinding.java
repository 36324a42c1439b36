/*
 * Binds the registration header: a LinearLayout root with a logo, three text views and two
 * spacers, all of them required. The invite screens in this package bind it as a nested section by
 * passing their header container to bind. The logo id comes from the common login module's R,
 * which is imported here as plain R. The layout and the other five ids are written with the full
 * ru.gardetra.sbis.login.R name, so changing the import changes which class
 * R.id.auth_common_logo_id resolves against. bind checks the six views in order and reports the
 * first one missing.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.logo.SbisLogoView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.common.R;

/**
 * <p>Шапка для экранов регистрации.</p>
 */
public final class AuthInviteDefaultHeaderBinding implements ViewBinding {
    /**
     * Top view of the header; bind casts the given root to LinearLayout, so a root of another type
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Its id is taken from the common module's R, unlike the other ids in this class.
     */
    @NonNull
    public final SbisLogoView authCommonLogoId;

    @NonNull
    public final SbisTextView authLinkCompanyMessage;

    @NonNull
    public final SbisTextView authLinkCompanyName;

    @NonNull
    public final SbisTextView authLinkUsername;

    @NonNull
    public final Space authSpaceBottom;

    @NonNull
    public final Space authTopSpace;

    /**
     * Private; only bind creates instances, after each of the six views was found.
     */
    private AuthInviteDefaultHeaderBinding(@NonNull LinearLayout rootView, @NonNull SbisLogoView authCommonLogoId,
            @NonNull SbisTextView authLinkCompanyMessage, @NonNull SbisTextView authLinkCompanyName,
            @NonNull SbisTextView authLinkUsername, @NonNull Space authSpaceBottom,
            @NonNull Space authTopSpace) {
        this.rootView = rootView;
        this.authCommonLogoId = authCommonLogoId;
        this.authLinkCompanyMessage = authLinkCompanyMessage;
        this.authLinkCompanyName = authLinkCompanyName;
        this.authLinkUsername = authLinkUsername;
        this.authSpaceBottom = authSpaceBottom;
        this.authTopSpace = authTopSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthInviteDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthInviteDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is fully qualified because the plain R in this file refers to the common
        // module's class.
        View root = inflater.inflate(ru.gardetra.sbis.login.R.layout.auth_invite_default_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Hands the new root to bind, which throws if any of the six required views is absent.
        return bind(root);
    }

    @NonNull
    public static AuthInviteDefaultHeaderBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress so the error can name the view that was missing.
        int id;
        missingId: {
            // Resolved through the imported common R, so this lookup works only if the layout uses
            // that module's id.
            id = R.id.auth_common_logo_id;
            SbisLogoView authCommonLogoId = ViewBindings.findChildViewById(rootView, id);
            if (authCommonLogoId == null) {
                break missingId;
            }

            // Resolved through this module's R by full name, as are all the ids that follow.
            id = ru.gardetra.sbis.login.R.id.auth_link_company_message;
            SbisTextView authLinkCompanyMessage = ViewBindings.findChildViewById(rootView, id);
            if (authLinkCompanyMessage == null) {
                break missingId;
            }

            id = ru.gardetra.sbis.login.R.id.auth_link_company_name;
            SbisTextView authLinkCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (authLinkCompanyName == null) {
                break missingId;
            }

            id = ru.gardetra.sbis.login.R.id.auth_link_username;
            SbisTextView authLinkUsername = ViewBindings.findChildViewById(rootView, id);
            if (authLinkUsername == null) {
                break missingId;
            }

            id = ru.gardetra.sbis.login.R.id.auth_space_bottom;
            Space authSpaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (authSpaceBottom == null) {
                break missingId;
            }

            id = ru.gardetra.sbis.login.R.id.auth_top_space;
            Space authTopSpace = ViewBindings.findChildViewById(rootView, id);
            if (authTopSpace == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded.
            return new AuthInviteDefaultHeaderBinding((LinearLayout) rootView, authCommonLogoId,
                    authLinkCompanyMessage, authLinkCompanyName, authLinkUsername, authSpaceBottom, authTopSpace);
        }
        // Converts the last id tried into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
