/*
 * Wraps a layout whose root is a DocumentIconView and which exposes no child views. The inflate
 * overloads inflate the resource without attaching. They add the view to the parent themselves
 * when asked, then hand it to bind. bind checks for null and casts the root into a new binding.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.common_views.document.icon.DocumentIconView;
import ru.gardetra.sbis.notification_ui.R;

public final class NotificationUiLayoutNotificationContentIconFileBinding implements ViewBinding {
  @NonNull
  private final DocumentIconView rootView;

  private NotificationUiLayoutNotificationContentIconFileBinding(
      @NonNull DocumentIconView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DocumentIconView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUiLayoutNotificationContentIconFileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the view is built without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUiLayoutNotificationContentIconFileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, while attaching stays with the next step.
    View root = inflater.inflate(R.layout.notification_ui_layout_notification_content_icon_file, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUiLayoutNotificationContentIconFileBinding bind(@NonNull View rootView) {
    // Throws with the message rootView, even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a DocumentIconView throws ClassCastException.
    return new NotificationUiLayoutNotificationContentIconFileBinding((DocumentIconView) rootView);
  }
}
