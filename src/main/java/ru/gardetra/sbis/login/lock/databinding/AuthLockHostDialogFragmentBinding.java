/*
 * Binding for the lock host dialog layout. inflate creates the view detached, optionally adds it
 * to the parent, and then bind wraps it. Because the layout's root FrameLayout is also the
 * container with the id, bind does no child lookup, and rootView and authLockHostContainerId are
 * the same object.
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

/**
 * View binding for auth_lock_host_dialog_fragment. That layout's root FrameLayout is itself the authLockHostContainerId
 * container.
 */
public final class AuthLockHostDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so views added to this container go directly under the layout root.
   */
  @NonNull
  public final FrameLayout authLockHostContainerId;

  private AuthLockHostDialogFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout authLockHostContainerId) {
    this.rootView = rootView;
    this.authLockHostContainerId = authLockHostContainerId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: the view gets no parent and no layout params from a parent.
   */
  @NonNull
  public static AuthLockHostDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthLockHostDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. This way bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.auth_lock_host_dialog_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLockHostDialogFragmentBinding bind(@NonNull View rootView) {
    // Explicit null check, because @NonNull is only an annotation for tooling and is not enforced
    // at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as authLockHostContainerId. If the layout root is not a FrameLayout, this line throws
    // ClassCastException.
    FrameLayout authLockHostContainerId = (FrameLayout) rootView;

    // rootView is cast a second time; both casts yield the same reference.
    return new AuthLockHostDialogFragmentBinding((FrameLayout) rootView, authLockHostContainerId);
  }
}
