/*
 * Maps the auth_sso_panel layout to a holder with a FrameLayout root and one MovablePanel child.
 * The inflate overloads inflate the layout, optionally add it to a parent and pass the root to
 * bind. bind returns the holder when the MovablePanel is found, or throws naming its id when it is
 * not.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel;
import ru.gardetra.sbis.login.R;

/**
 * View binding of auth_sso_panel.
 */
public final class AuthSsoPanelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MovablePanel authSsoMovablePanel;

    /**
     * Private; bind calls it only with a MovablePanel it has already checked for null.
     */
    private AuthSsoPanelBinding(@NonNull FrameLayout rootView, @NonNull MovablePanel authSsoMovablePanel) {
        this.rootView = rootView;
        this.authSsoMovablePanel = authSsoMovablePanel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthSsoPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthSsoPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so parent only supplies layout parameters. A true attachToParent then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.auth_sso_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthSsoPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single required child, this is the id any missing-view message names.
            id = R.id.auth_sso_movable_panel;
            MovablePanel authSsoMovablePanel = ViewBindings.findChildViewById(rootView, id);
            if (authSsoMovablePanel == null) {
                break missingId;
            }

            // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
            return new AuthSsoPanelBinding((FrameLayout) rootView, authSsoMovablePanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
