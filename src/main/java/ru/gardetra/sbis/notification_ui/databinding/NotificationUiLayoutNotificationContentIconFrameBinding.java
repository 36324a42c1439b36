/*
 * Wraps a layout whose root is a plain FrameLayout, with no named children. inflate builds the
 * view without attaching, adds it to the parent itself when asked, and passes it to bind. bind
 * rejects null and casts the root into a new binding.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.notification_ui.R;

public final class NotificationUiLayoutNotificationContentIconFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NotificationUiLayoutNotificationContentIconFrameBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUiLayoutNotificationContentIconFrameBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the frame gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUiLayoutNotificationContentIconFrameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below if requested.
    View root = inflater.inflate(R.layout.notification_ui_layout_notification_content_icon_frame, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUiLayoutNotificationContentIconFrameBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails this cast with ClassCastException.
    return new NotificationUiLayoutNotificationContentIconFrameBinding((FrameLayout) rootView);
  }
}
