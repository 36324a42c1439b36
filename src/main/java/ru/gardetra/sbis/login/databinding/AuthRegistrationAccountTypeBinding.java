/*
 * Binds the auth_registration_account_type layout: a gradient view, a toolbar, two optional
 * guidelines, and a container whose contents are wrapped in a nested
 * AuthRegistrationAccountTypeFieldsBinding. inflate builds the layout and passes its root to bind,
 * and bind can also run on an existing root. bind looks up the required views in order and, at the
 * first one missing, throws a NullPointerException naming its resource id. The guidelines are not
 * required and may be null.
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
 * Binding for layout 'auth_registration_account_type.xml'
 *
 */
public final class AuthRegistrationAccountTypeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View authGradient;

    /**
     * Not a view but a binding for the container's contents. Its root is the view with id
     * auth_registration_container.
     */
    @NonNull
    public final AuthRegistrationAccountTypeFieldsBinding authRegistrationContainer;

    @NonNull
    public final SbisTopNavigationView authRegistrationToolbar;

    /**
     * Null whenever the bound layout lacks this id, because bind does not require it.
     */
    @Nullable
    public final Guideline authTabletLeftGuide;

    @Nullable
    public final Guideline authTabletRightGuide;

    private AuthRegistrationAccountTypeBinding(@NonNull FrameLayout rootView,
            @NonNull View authGradient,
            @NonNull AuthRegistrationAccountTypeFieldsBinding authRegistrationContainer,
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
    public static AuthRegistrationAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
     * needs. The parent still supplies layout params, and addView attaches the root when asked.
     */
    @NonNull
    public static AuthRegistrationAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auth_registration_account_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthRegistrationAccountTypeBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so that, after a break, the exception can name the
        // view that was not found.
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
            // The container must be found before it can be wrapped. Its nested binding is created
            // before the toolbar lookup runs.
            AuthRegistrationAccountTypeFieldsBinding binding_authRegistrationContainer = AuthRegistrationAccountTypeFieldsBinding.bind(authRegistrationContainer);

            id = R.id.auth_registration_toolbar;
            SbisTopNavigationView authRegistrationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (authRegistrationToolbar == null) {
                break missingId;
            }

            // The guidelines have no null check, so their absence never reaches the exception
            // below.
            id = R.id.auth_tablet_left_guide;
            Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

            id = R.id.auth_tablet_right_guide;
            Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

            // rootView is cast to FrameLayout here, so binding a root of another type fails with
            // ClassCastException.
            return new AuthRegistrationAccountTypeBinding((FrameLayout) rootView, authGradient,
                    binding_authRegistrationContainer, authRegistrationToolbar,
                    authTabletLeftGuide, authTabletRightGuide);
        }
        // Example: with no auth_registration_toolbar, id still equals
        // R.id.auth_registration_toolbar when control leaves the block, and the message shows that
        // id's name in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
