/*
 * Wraps a layout whose root is a ShapedDraweeView, with no child views exposed. inflate builds the
 * view without attaching, attaches it to the parent itself when asked, and hands it to bind. bind
 * checks for null and casts the root into a new binding.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.fresco_view.ShapedDraweeView;
import ru.gardetra.sbis.notification_ui.R;

public final class NotificationUiLayoutNotificationContentIconImageBinding implements ViewBinding {
  @NonNull
  private final ShapedDraweeView rootView;

  private NotificationUiLayoutNotificationContentIconImageBinding(
      @NonNull ShapedDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapedDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUiLayoutNotificationContentIconImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the image view comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUiLayoutNotificationContentIconImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the view its layout params while leaving attachment to
    // this method.
    View root = inflater.inflate(R.layout.notification_ui_layout_notification_content_icon_image, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUiLayoutNotificationContentIconImageBinding bind(@NonNull View rootView) {
    // Fails with the message rootView instead of relying on the non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a ShapedDraweeView throws ClassCastException.
    return new NotificationUiLayoutNotificationContentIconImageBinding((ShapedDraweeView) rootView);
  }
}
