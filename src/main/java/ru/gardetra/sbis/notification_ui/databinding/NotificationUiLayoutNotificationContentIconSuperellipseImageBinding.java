/*
 * Wraps a layout whose root is a SuperEllipseDraweeView and which exposes nothing else. The
 * inflate overloads build the view without attaching, add it to the parent themselves when asked,
 * then call bind. bind rejects a null view and casts the root into a new binding.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView;
import ru.gardetra.sbis.notification_ui.R;

public final class NotificationUiLayoutNotificationContentIconSuperellipseImageBinding implements ViewBinding {
  @NonNull
  private final SuperEllipseDraweeView rootView;

  private NotificationUiLayoutNotificationContentIconSuperellipseImageBinding(
      @NonNull SuperEllipseDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SuperEllipseDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUiLayoutNotificationContentIconSuperellipseImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUiLayoutNotificationContentIconSuperellipseImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done separately below.
    View root = inflater.inflate(R.layout.notification_ui_layout_notification_content_icon_superellipse_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUiLayoutNotificationContentIconSuperellipseImageBinding bind(
      @NonNull View rootView) {
    // Throws NullPointerException with the message rootView, despite the non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException at this cast.
    return new NotificationUiLayoutNotificationContentIconSuperellipseImageBinding((SuperEllipseDraweeView) rootView);
  }
}
