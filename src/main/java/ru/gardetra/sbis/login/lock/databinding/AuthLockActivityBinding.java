/*
 * View binding for the auth_lock_activity layout, whose root is a single FrameLayout. inflate
 * reads the layout and passes its root to bind, which wraps it.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.login.lock.R;

public final class AuthLockActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout authLockBody;

  private AuthLockActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout authLockBody) {
    this.rootView = rootView;
    this.authLockBody = authLockBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  @NonNull
  public static AuthLockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthLockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.auth_lock_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLockActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is authLockBody, so both fields refer to the same FrameLayout. A root of any
    // other view type fails this cast with a ClassCastException.
    FrameLayout authLockBody = (FrameLayout) rootView;

    return new AuthLockActivityBinding((FrameLayout) rootView, authLockBody);
  }
}
