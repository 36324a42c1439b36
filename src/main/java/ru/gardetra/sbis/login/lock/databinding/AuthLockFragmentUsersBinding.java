/*
 * Gives typed access to four views in the auth_lock_fragment_users layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view hierarchy and then call bind. bind looks
 * up each required child by id and fails with an exception that names the first missing id. No
 * data binding variables or observers are involved, so the instance only holds view references.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.login.lock.R;

public final class AuthLockFragmentUsersBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView authLockEnterByLogin;

    @NonNull
    public final RecyclerView authLockRecyclerView;

    @NonNull
    public final AppCompatImageView authLockSbisLogo;

    @NonNull
    public final ConstraintLayout authLockToolbar;

    private AuthLockFragmentUsersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authLockEnterByLogin,
            @NonNull RecyclerView authLockRecyclerView, @NonNull AppCompatImageView authLockSbisLogo,
            @NonNull ConstraintLayout authLockToolbar) {
        this.rootView = rootView;
        this.authLockEnterByLogin = authLockEnterByLogin;
        this.authLockRecyclerView = authLockRecyclerView;
        this.authLockSbisLogo = authLockSbisLogo;
        this.authLockToolbar = authLockToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthLockFragmentUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthLockFragmentUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated without attaching. When attachToParent is true it is added
        // by hand afterwards, so parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.auth_lock_fragment_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthLockFragmentUsersBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block checks the views in a fixed order. The first null lookup breaks out
        // with id still holding that view's id, which the error message below uses.
        missingId: {
            id = R.id.auth_lock_enter_by_login;
            TextView authLockEnterByLogin = ViewBindings.findChildViewById(rootView, id);
            if (authLockEnterByLogin == null) {
                break missingId;
            }

            id = R.id.auth_lock_recycler_view;
            RecyclerView authLockRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (authLockRecyclerView == null) {
                break missingId;
            }

            id = R.id.auth_lock_sbis_logo;
            AppCompatImageView authLockSbisLogo = ViewBindings.findChildViewById(rootView, id);
            if (authLockSbisLogo == null) {
                break missingId;
            }

            id = R.id.auth_lock_toolbar;
            ConstraintLayout authLockToolbar = ViewBindings.findChildViewById(rootView, id);
            if (authLockToolbar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. A different root type would
            // throw ClassCastException here.
            return new AuthLockFragmentUsersBinding((ConstraintLayout) rootView, authLockEnterByLogin,
                    authLockRecyclerView, authLockSbisLogo, authLockToolbar);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message names the view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
