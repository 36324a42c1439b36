/*
 * Binds the set-PIN screen layout to typed fields, so callers reach its views without repeated
 * lookups. Either inflate overload builds the view tree and hands the root to bind. bind looks up
 * each child by ID, wraps the nested content view in its own binding, and keeps everything in one
 * immutable object. The logo, the gradient and the content view are required, and bind throws a
 * NullPointerException naming the first one missing. The two guidelines are optional and may stay
 * null.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.logo.SbisLogoView;
import ru.gardetra.sbis.login.common.R;

public final class AuthLockSetPinFragmentBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final SbisLogoView authCommonLogoId;
    @NonNull
    public final View authGradient;
    @NonNull
    public final AuthLockSetPinContentBinding authSetPinContent;
    /**
     * Null when the inflated layout has no view with this ID, because bind accepts its absence;
     * check it before use. The same applies to the right guide.
     */
    @Nullable
    public final Guideline authTabletLeftGuide;
    @Nullable
    public final Guideline authTabletRightGuide;

    private AuthLockSetPinFragmentBinding(@NonNull View rootView,
        @NonNull SbisLogoView authCommonLogoId, @NonNull View authGradient,
        @NonNull AuthLockSetPinContentBinding authSetPinContent,
        @Nullable Guideline authTabletLeftGuide,
        @Nullable Guideline authTabletRightGuide) {
        this.rootView = rootView;
        this.authCommonLogoId = authCommonLogoId;
        this.authGradient = authGradient;
        this.authSetPinContent = authSetPinContent;
        this.authTabletLeftGuide = authTabletLeftGuide;
        this.authTabletRightGuide = authTabletRightGuide;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthLockSetPinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthLockSetPinFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater apply the parent's layout
        // params without attaching the root; attaching is done by hand below. If attachToParent is
        // true, parent must be non-null, or addView throws.
        View root = inflater.inflate(ru.gardetra.sbis.login.lock.R.layout.auth_lock_set_pin_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthLockSetPinFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its ID into id, so when a break leaves this block, id still
        // holds the ID that was not found. For example, with no auth_gradient child the message
        // ends in a name of the form package:id/auth_gradient.
        missingId: {
            // This ID comes from the common module's R imported above, while every other ID here
            // is qualified with this module's R.
            id = R.id.auth_common_logo_id;
            SbisLogoView authCommonLogoId = ViewBindings.findChildViewById(rootView, id);
            if (authCommonLogoId == null) {
                break missingId;
            }

            id = ru.gardetra.sbis.login.lock.R.id.auth_gradient;
            View authGradient = ViewBindings.findChildViewById(rootView, id);
            if (authGradient == null) {
                break missingId;
            }

            id = ru.gardetra.sbis.login.lock.R.id.auth_set_pin_content;
            View authSetPinContent = ViewBindings.findChildViewById(rootView, id);
            if (authSetPinContent == null) {
                break missingId;
            }
            AuthLockSetPinContentBinding binding_authSetPinContent = AuthLockSetPinContentBinding.bind(authSetPinContent);

            id = ru.gardetra.sbis.login.lock.R.id.auth_tablet_left_guide;
            Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

            id = ru.gardetra.sbis.login.lock.R.id.auth_tablet_right_guide;
            Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

            return new AuthLockSetPinFragmentBinding(rootView, authCommonLogoId, authGradient,
                binding_authSetPinContent, authTabletLeftGuide, authTabletRightGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
