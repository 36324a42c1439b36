/*
 * Binds a search container layout whose root is a FrameLayout holding a list of users. The root
 * view fills two fields: rootView and authSearchContainer both point to the same object. The
 * inflate overloads go through bind, which looks up only the list by id.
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

public final class AuthSearchContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is the same view object as rootView, not a child of it.
   */
  @NonNull
  public final FrameLayout authSearchContainer;

  @NonNull
  public final SbisList authUsers;

  private AuthSearchContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout authSearchContainer, @NonNull SbisList authUsers) {
    this.rootView = rootView;
    this.authSearchContainer = authSearchContainer;
    this.authUsers = authUsers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthSearchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthSearchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.auth_search_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthSearchContainerBinding bind(@NonNull View rootView) {
    // The root itself serves as the container, so it needs no lookup and cannot be reported
    // missing. Only auth_users can fail.
    FrameLayout authSearchContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.auth_users;
      SbisList authUsers = ViewBindings.findChildViewById(rootView, id);
      // A missing list breaks out of the block and is reported by name.
      if (authUsers == null) {
        break missingId;
      }

      return new AuthSearchContainerBinding((FrameLayout) rootView, authSearchContainer, authUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
