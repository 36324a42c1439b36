/*
 * Holds direct references to the views of the auth_recovery_fragment layout, so callers avoid
 * repeated findViewById lookups. A caller uses one of the inflate methods, which build the layout
 * and pass its root to bind, or calls bind on a root it already has. bind finds each required
 * child by id and throws with the missing view's resource name. The two guidelines are optional
 * and may be null. Every field is final and set once in the private constructor, so the binding
 * never changes after it is built.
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
 * Binding for layout 'auth_recovery_fragment.xml'
 *
 */
public final class AuthRecoveryFragmentBinding implements ViewBinding {
    /**
     * The layout root that getRoot returns. authRecoveryRoot refers to the same object.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View authGradient;

    @NonNull
    public final FrameLayout authRecoveryContainer;

    @NonNull
    public final FrameLayout authRecoveryMovablePanelContainer;

    @NonNull
    public final FrameLayout authRecoveryRoot;

    @NonNull
    public final SbisTopNavigationView authRecoveryToolbar;

    /**
     * bind looks this up without a null check, so it is null when the bound layout has no view
     * with this id. Callers must check it before use.
     */
    @Nullable
    public final Guideline authTabletLeftGuide;

    @Nullable
    public final Guideline authTabletRightGuide;

    private AuthRecoveryFragmentBinding(@NonNull FrameLayout rootView, @NonNull View authGradient,
            @NonNull FrameLayout authRecoveryContainer,
            @NonNull FrameLayout authRecoveryMovablePanelContainer,
            @NonNull FrameLayout authRecoveryRoot,
            @NonNull SbisTopNavigationView authRecoveryToolbar,
            @Nullable Guideline authTabletLeftGuide, @Nullable Guideline authTabletRightGuide) {
        this.rootView = rootView;
        this.authGradient = authGradient;
        this.authRecoveryContainer = authRecoveryContainer;
        this.authRecoveryMovablePanelContainer = authRecoveryMovablePanelContainer;
        this.authRecoveryRoot = authRecoveryRoot;
        this.authRecoveryToolbar = authRecoveryToolbar;
        this.authTabletLeftGuide = authTabletLeftGuide;
        this.authTabletRightGuide = authTabletRightGuide;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthRecoveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so LayoutInflater returns the
     * layout's own root rather than the parent. The parent is still passed so the root gets its
     * layout params from it. When attachToParent is true, the root is added afterwards through
     * addView.
     */
    @NonNull
    public static AuthRecoveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auth_recovery_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthRecoveryFragmentBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. After a break out of missingId it still names the view
        // that was not found, and the exception message reports it.
        int id;
        // Each required lookup breaks out of this block on null, and the return runs only when
        // every lookup succeeds. Code after the block is therefore reached only on failure.
        missingId: {
            id = R.id.auth_gradient;
            View authGradient = ViewBindings.findChildViewById(rootView, id);
            if (authGradient == null) {
                break missingId;
            }

            id = R.id.auth_recovery_container;
            FrameLayout authRecoveryContainer = ViewBindings.findChildViewById(rootView, id);
            if (authRecoveryContainer == null) {
                break missingId;
            }

            id = R.id.auth_recovery_movable_panel_container;
            FrameLayout authRecoveryMovablePanelContainer = ViewBindings.findChildViewById(rootView, id);
            if (authRecoveryMovablePanelContainer == null) {
                break missingId;
            }

            // The root itself serves as authRecoveryRoot, so rootView must be a FrameLayout or
            // this cast throws ClassCastException.
            FrameLayout authRecoveryRoot = (FrameLayout) rootView;

            id = R.id.auth_recovery_toolbar;
            SbisTopNavigationView authRecoveryToolbar = ViewBindings.findChildViewById(rootView, id);
            if (authRecoveryToolbar == null) {
                break missingId;
            }

            // The two guidelines have no null check, so a layout without them still binds.
            id = R.id.auth_tablet_left_guide;
            Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

            id = R.id.auth_tablet_right_guide;
            Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

            return new AuthRecoveryFragmentBinding((FrameLayout) rootView, authGradient,
                    authRecoveryContainer, authRecoveryMovablePanelContainer, authRecoveryRoot,
                    authRecoveryToolbar, authTabletLeftGuide, authTabletRightGuide);
        }
        // Example: if auth_recovery_toolbar is absent, id still holds R.id.auth_recovery_toolbar
        // here, and the message ends with that id's full resource name in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
