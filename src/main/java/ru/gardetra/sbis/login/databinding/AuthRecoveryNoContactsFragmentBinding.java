/*
 * Maps the auth_recovery_no_contacts_fragment layout to a holder with its FrameLayout root and one
 * StubView child. Both inflate overloads end in bind, which finds the StubView by id and throws a
 * NullPointerException naming that id if it is absent.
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

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.login.R;

/**
 * View binding for R.layout.auth_recovery_no_contacts_fragment.
 */
public final class AuthRecoveryNoContactsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StubView authRecoveryNoContactStub;

  /**
   * Private; bind is the one caller and passes a StubView it has already checked for null.
   */
  private AuthRecoveryNoContactsFragmentBinding(@NonNull FrameLayout rootView, @NonNull StubView authRecoveryNoContactStub) {
    this.rootView = rootView;
    this.authRecoveryNoContactStub = authRecoveryNoContactStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRecoveryNoContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRecoveryNoContactsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only shapes the layout parameters here. Attaching is a separate step
    // that requires parent to be non-null.
    View root = inflater.inflate(R.layout.auth_recovery_no_contacts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRecoveryNoContactsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, this is the id any failure message will name.
      id = R.id.auth_recovery_no_contact_stub;
      StubView authRecoveryNoContactStub = ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryNoContactStub == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new AuthRecoveryNoContactsFragmentBinding((FrameLayout) rootView, authRecoveryNoContactStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
