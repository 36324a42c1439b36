/*
 * Binds the auth_registration_billing layout: a gradient view, a toolbar, two optional guidelines,
 * and a container whose form fields are held by a nested AuthRegistrationBillingFieldsBinding.
 * inflate builds the layout and hands its root to bind, and bind also accepts an existing root.
 * Required views are checked in order, and the first one missing ends binding with a
 * NullPointerException naming its resource id. The guidelines may be null.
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

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.login.R;

/**
 * Binding for layout 'auth_registration_billing.xml'
 *
 */
public final class AuthRegistrationBillingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View authGradient;

    /**
     * The billing form binding, created by AuthRegistrationBillingFieldsBinding.bind on the view
     * found under auth_registration_container.
     */
    @NonNull
    public final AuthRegistrationBillingFieldsBinding authRegistrationContainer;

    @NonNull
    public final SbisTopNavigationView authRegistrationToolbar;

    /**
     * Optional: null when the bound layout has no view with this id.
     */
    @Nullable
    public final Guideline authTabletLeftGuide;

    @Nullable
    public final Guideline authTabletRightGuide;

    private AuthRegistrationBillingBinding(@NonNull FrameLayout rootView, @NonNull View authGradient,
            @NonNull AuthRegistrationBillingFieldsBinding authRegistrationContainer,
            @NonNull SbisTopNavigationView authRegistrationToolbar,
            @Nullable Guideline authTabletLeftGuide, @Nullable Guideline authTabletRightGuide) {
        this.rootView = rootView;
        this.authGradient = authGradient;
        this.authRegistrationContainer = authRegistrationContainer;
        this.authRegistrationToolbar = authRegistrationToolbar;
        this.authTabletLeftGuide = authTabletLeftGuide;
        this.authTabletRightGuide = authTabletRightGuide;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthRegistrationBillingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated without attaching so the returned view is its own root, not the
     * parent. The parent only supplies layout params here, and addView attaches the root when
     * attachToParent is true.
     */
    @NonNull
    public static AuthRegistrationBillingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auth_registration_billing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthRegistrationBillingBinding bind(@NonNull View rootView) {
        // After a break out of missingId this still holds the id that was not found, which the
        // exception reports.
        int id;
        missingId: {
            id = R.id.auth_gradient;
            View authGradient = ViewBindings.findChildViewById(rootView, id);
            if (authGradient == null) {
                break missingId;
            }

            id = R.id.auth_registration_container;
            View authRegistrationContainer = ViewBindings.findChildViewById(rootView, id);
            if (authRegistrationContainer == null) {
                break missingId;
            }
            // Runs before the toolbar lookup. If one of the five required fields inside the
            // container is missing, the nested bind throws its own NullPointerException naming
            // that field, even when the toolbar is also missing.
            AuthRegistrationBillingFieldsBinding binding_authRegistrationContainer = AuthRegistrationBillingFieldsBinding.bind(authRegistrationContainer);

            id = R.id.auth_registration_toolbar;
            SbisTopNavigationView authRegistrationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (authRegistrationToolbar == null) {
                break missingId;
            }

            // The guidelines are looked up without null checks, so a layout lacking them still
            // binds.
            id = R.id.auth_tablet_left_guide;
            Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

            id = R.id.auth_tablet_right_guide;
            Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

            // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
            return new AuthRegistrationBillingBinding((FrameLayout) rootView, authGradient,
                    binding_authRegistrationContainer, authRegistrationToolbar,
                    authTabletLeftGuide, authTabletRightGuide);
        }
        // Example: if auth_gradient is missing, the first lookup breaks out with id equal to
        // R.id.auth_gradient, and no later lookup runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
