/*
 * Wraps the auth_registration_account_type_fields layout, a FrameLayout root with one SbisList
 * child, in a typed holder. Both inflate overloads inflate the layout and pass the root to bind.
 * bind returns a holder once the list is found, or throws a NullPointerException carrying the
 * list's resource name.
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

import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.login.R;

/**
 * View binding for R.layout.auth_registration_account_type_fields.
 */
public final class AuthRegistrationAccountTypeFieldsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisList authRegTypesList;

  /**
   * Private; bind is its single caller and only invokes it after a non-null list is found.
   */
  private AuthRegistrationAccountTypeFieldsBinding(@NonNull FrameLayout rootView, @NonNull SbisList authRegTypesList) {
    this.rootView = rootView;
    this.authRegTypesList = authRegTypesList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRegistrationAccountTypeFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRegistrationAccountTypeFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, then added by hand when asked. That step calls addView on parent, so
    // parent must not be null there.
    View root = inflater.inflate(R.layout.auth_registration_account_type_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRegistrationAccountTypeFieldsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure message always names auth_reg_types_list.
      id = R.id.auth_reg_types_list;
      SbisList authRegTypesList = ViewBindings.findChildViewById(rootView, id);
      if (authRegTypesList == null) {
        break missingId;
      }

      // Requires a FrameLayout root; another root type throws ClassCastException at this cast.
      return new AuthRegistrationAccountTypeFieldsBinding((FrameLayout) rootView, authRegTypesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
