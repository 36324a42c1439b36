/*
 * Turns the auth_recovery_logins_field layout into a typed holder for its LinearLayout root, a
 * radio group, a number picker and a button. Both inflate overloads end in bind. bind looks up the
 * three children by id in a fixed order and builds the holder only when all of them are found. If
 * one is absent, it throws a NullPointerException naming the first id it could not find. The
 * holder keeps the views it was given and returns the root from getRoot.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.radio_group.SbisRadioGroupView;
import ru.gardetra.sbis.login.R;

/**
 * View binding for R.layout.auth_recovery_logins_field.
 */
public final class AuthRecoveryLoginsFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisRadioGroupView authRecoveryLoginsGroup;

  @NonNull
  public final NumberPicker authRecoveryLoginsPicker;

  @NonNull
  public final SbisButton authRecoveryLoginsButton;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * view for null.
   */
  private AuthRecoveryLoginsFieldBinding(@NonNull LinearLayout rootView, @NonNull SbisRadioGroupView authRecoveryLoginsGroup, @NonNull NumberPicker authRecoveryLoginsPicker, @NonNull SbisButton authRecoveryLoginsButton) {
    this.rootView = rootView;
    this.authRecoveryLoginsGroup = authRecoveryLoginsGroup;
    this.authRecoveryLoginsPicker = authRecoveryLoginsPicker;
    this.authRecoveryLoginsButton = authRecoveryLoginsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRecoveryLoginsFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRecoveryLoginsFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters and attaching
    // happens by hand below. When attachToParent is true, parent must not be null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.auth_recovery_logins_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRecoveryLoginsFieldBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after any break it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.auth_recovery_logins_group;
      SbisRadioGroupView authRecoveryLoginsGroup = ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryLoginsGroup == null) {
        break missingId;
      }

      id = R.id.auth_recovery_logins_picker;
      NumberPicker authRecoveryLoginsPicker = ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryLoginsPicker == null) {
        break missingId;
      }

      id = R.id.auth_recovery_logins_button;
      SbisButton authRecoveryLoginsButton = ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryLoginsButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type makes this
      // line throw ClassCastException.
      return new AuthRecoveryLoginsFieldBinding((LinearLayout) rootView, authRecoveryLoginsGroup, authRecoveryLoginsPicker, authRecoveryLoginsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
