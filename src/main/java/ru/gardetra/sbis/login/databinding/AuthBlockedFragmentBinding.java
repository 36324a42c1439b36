/*
 * Gives typed access to the views of the blocked-apps screen: an app list, description, gradient,
 * title and toolbar inside a ConstraintLayout root. inflate creates the layout and delegates to
 * bind, which looks each view up by id. bind either returns a fully populated binding or throws
 * naming the first missing id, so all its public fields are non-null.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.login.R;

/**
 * Every field is final and set once, in the constructor, by bind.
 */
public final class AuthBlockedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView authAppsList;

  @NonNull
  public final ConstraintLayout authBlockedRoot;

  @NonNull
  public final TextView authDesc;

  @NonNull
  public final View authGradient;

  @NonNull
  public final SbisTextView authTitleFirst;

  @NonNull
  public final SbisTopNavigationView authToolbar;

  private AuthBlockedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView authAppsList, @NonNull ConstraintLayout authBlockedRoot,
      @NonNull TextView authDesc, @NonNull View authGradient, @NonNull SbisTextView authTitleFirst,
      @NonNull SbisTopNavigationView authToolbar) {
    this.rootView = rootView;
    this.authAppsList = authAppsList;
    this.authBlockedRoot = authBlockedRoot;
    this.authDesc = authDesc;
    this.authGradient = authGradient;
    this.authTitleFirst = authTitleFirst;
    this.authToolbar = authToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthBlockedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthBlockedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent can supply layout params; the view is
    // attached by hand below instead. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.auth_blocked_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthBlockedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id pointing
    // at the first view that was not found.
    missingId: {
      id = R.id.auth_apps_list;
      RecyclerView authAppsList = ViewBindings.findChildViewById(rootView, id);
      if (authAppsList == null) {
        break missingId;
      }

      // The root itself serves as authBlockedRoot, so no lookup is needed and it cannot be
      // missing.
      ConstraintLayout authBlockedRoot = (ConstraintLayout) rootView;

      id = R.id.auth_desc;
      TextView authDesc = ViewBindings.findChildViewById(rootView, id);
      if (authDesc == null) {
        break missingId;
      }

      id = R.id.auth_gradient;
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = R.id.auth_title_first;
      SbisTextView authTitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (authTitleFirst == null) {
        break missingId;
      }

      id = R.id.auth_toolbar;
      SbisTopNavigationView authToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authToolbar == null) {
        break missingId;
      }

      return new AuthBlockedFragmentBinding((ConstraintLayout) rootView, authAppsList,
          authBlockedRoot, authDesc, authGradient, authTitleFirst, authToolbar);
    }
    // Converts the numeric id to its resource name, making the exception say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
