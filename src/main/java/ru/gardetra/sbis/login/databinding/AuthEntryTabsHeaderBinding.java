/*
 * Binds the entry screen's tab header layout. inflate builds auth_entry_tabs_header, and bind
 * finds the single SbisTabsView inside the FrameLayout root, throwing if it is missing.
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

import ru.gardetra.sbis.design.tabs.view.SbisTabsView;
import ru.gardetra.sbis.login.R;

/**
 * View binding for R.layout.auth_entry_tabs_header.
 */
public final class AuthEntryTabsHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisTabsView authTabs;

  private AuthEntryTabsHeaderBinding(@NonNull FrameLayout rootView, @NonNull SbisTabsView authTabs) {
    this.rootView = rootView;
    this.authTabs = authTabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthEntryTabsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthEntryTabsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated against parent to get layout params but attached by hand, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.auth_entry_tabs_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthEntryTabsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so after an early exit it names the missing tabs view for the
    // exception message.
    missingId: {
      id = R.id.auth_tabs;
      SbisTabsView authTabs = ViewBindings.findChildViewById(rootView, id);
      if (authTabs == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new AuthEntryTabsHeaderBinding((FrameLayout) rootView, authTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
