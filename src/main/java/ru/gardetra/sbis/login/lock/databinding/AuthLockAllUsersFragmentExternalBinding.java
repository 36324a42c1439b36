/*
 * Holds typed references to the views of the auth_lock_all_users_fragment_external layout, whose
 * root is a ConstraintLayout. Every inflate overload ends in bind, and callers can also pass an
 * already inflated root to bind directly. bind looks up the four required child views by id and
 * throws if any of them is absent. The resulting object exposes the root through getRoot and the
 * children as public final fields that are fixed at construction.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.login.lock.R;

/**
 * Объект с bind-методами view.
 */
public final class AuthLockAllUsersFragmentExternalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View authGradient;

  @NonNull
  public final SbisTextView authLockAlreadyTitle;

  @NonNull
  public final SbisTopNavigationView authLockHeader;

  @NonNull
  public final SbisList authLockUsersList;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private AuthLockAllUsersFragmentExternalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View authGradient, @NonNull SbisTextView authLockAlreadyTitle,
      @NonNull SbisTopNavigationView authLockHeader, @NonNull SbisList authLockUsersList) {
    this.rootView = rootView;
    this.authGradient = authGradient;
    this.authLockAlreadyTitle = authLockAlreadyTitle;
    this.authLockHeader = authLockHeader;
    this.authLockUsersList = authLockUsersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthLockAllUsersFragmentExternalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthLockAllUsersFragmentExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false so that inflate returns the layout's own root; with true
    // it would return the parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.auth_lock_all_users_fragment_external, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLockAllUsersFragmentExternalBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, so a binding is
    // returned only when all four views are found.
    missingId: {
      id = R.id.auth_gradient;
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = R.id.auth_lock_already_title;
      SbisTextView authLockAlreadyTitle = ViewBindings.findChildViewById(rootView, id);
      if (authLockAlreadyTitle == null) {
        break missingId;
      }

      id = R.id.auth_lock_header;
      SbisTopNavigationView authLockHeader = ViewBindings.findChildViewById(rootView, id);
      if (authLockHeader == null) {
        break missingId;
      }

      id = R.id.auth_lock_users_list;
      SbisList authLockUsersList = ViewBindings.findChildViewById(rootView, id);
      if (authLockUsersList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AuthLockAllUsersFragmentExternalBinding((ConstraintLayout) rootView, authGradient,
          authLockAlreadyTitle, authLockHeader, authLockUsersList);
    }
    // Example: if auth_lock_header is missing, id still equals R.id.auth_lock_header here, and the
    // message carries that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
