/*
 * Wraps the auth_recovery_movable_panel layout, whose LinearLayout root holds a title TextView and
 * two SbisButtons, in a typed holder. Inflation goes through one path: the one-argument inflate
 * delegates to the three-argument one, which inflates the layout, optionally attaches it and hands
 * the root to bind. bind resolves the title, then the first button, then the second. It builds the
 * holder only when all three exist and otherwise throws with the missing id's resource name.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.login.R;

/**
 * View binding for R.layout.auth_recovery_movable_panel.
 */
public final class AuthRecoveryMovablePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authRecoveryPanelTitle;

  @NonNull
  public final SbisButton authRecoveryPanelFirstButton;

  @NonNull
  public final SbisButton authRecoveryPanelSecondButton;

  /**
   * Stores the views exactly as bind resolved them; none of them is looked up again later.
   */
  private AuthRecoveryMovablePanelBinding(@NonNull LinearLayout rootView, @NonNull TextView authRecoveryPanelTitle, @NonNull SbisButton authRecoveryPanelFirstButton, @NonNull SbisButton authRecoveryPanelSecondButton) {
    this.rootView = rootView;
    this.authRecoveryPanelTitle = authRecoveryPanelTitle;
    this.authRecoveryPanelFirstButton = authRecoveryPanelFirstButton;
    this.authRecoveryPanelSecondButton = authRecoveryPanelSecondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRecoveryMovablePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRecoveryMovablePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted. The view is added to parent in the
    // next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.auth_recovery_movable_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRecoveryMovablePanelBinding bind(@NonNull View rootView) {
    // The labelled block below exits early on the first null lookup, leaving this variable set to
    // the id that failed.
    int id;
    missingId: {
      id = R.id.auth_recovery_panel_title;
      TextView authRecoveryPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryPanelTitle == null) {
        break missingId;
      }

      id = R.id.auth_recovery_panel_first_button;
      SbisButton authRecoveryPanelFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryPanelFirstButton == null) {
        break missingId;
      }

      id = R.id.auth_recovery_panel_second_button;
      SbisButton authRecoveryPanelSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryPanelSecondButton == null) {
        break missingId;
      }

      return new AuthRecoveryMovablePanelBinding((LinearLayout) rootView, authRecoveryPanelTitle, authRecoveryPanelFirstButton, authRecoveryPanelSecondButton);
    }
    // Example: if the first button is absent, id still holds auth_recovery_panel_first_button when
    // the break fires. That resource name goes into the message, and the second button is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
