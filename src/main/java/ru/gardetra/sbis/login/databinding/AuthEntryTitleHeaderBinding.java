/*
 * Binds the entry screen's title header layout. inflate builds auth_entry_title_header, and bind
 * looks up the one TextView under the FrameLayout root, failing with NullPointerException if it is
 * absent.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.login.R;

/**
 * View binding for R.layout.auth_entry_title_header.
 */
public final class AuthEntryTitleHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView authTitle;

  private AuthEntryTitleHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView authTitle) {
    this.rootView = rootView;
    this.authTitle = authTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthEntryTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the header is built without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthEntryTitleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false at this call; the manual addView below runs only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.auth_entry_title_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthEntryTitleHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If auth_title is not found, control leaves the block with id still holding it, and the lines
    // after the block build the error from that id.
    missingId: {
      id = R.id.auth_title;
      TextView authTitle = ViewBindings.findChildViewById(rootView, id);
      if (authTitle == null) {
        break missingId;
      }

      // Binding a root of any type other than FrameLayout fails at this cast with
      // ClassCastException.
      return new AuthEntryTitleHeaderBinding((FrameLayout) rootView, authTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
