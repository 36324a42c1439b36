/*
 * Wraps a layout whose root is a SbisTextView, with no further named views. inflate builds the
 * text view without attaching, adds it to the parent itself when asked, and passes it to bind.
 * bind checks for null and casts the root into a new binding.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;

public final class NotificationUiLayoutNotificationContentIconTextBinding implements ViewBinding {
  @NonNull
  private final SbisTextView rootView;

  private NotificationUiLayoutNotificationContentIconTextBinding(@NonNull SbisTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SbisTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUiLayoutNotificationContentIconTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the text view is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUiLayoutNotificationContentIconTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params; attachment is handled by the next step.
    View root = inflater.inflate(R.layout.notification_ui_layout_notification_content_icon_text, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUiLayoutNotificationContentIconTextBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView, even though the parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SbisTextView throws ClassCastException.
    return new NotificationUiLayoutNotificationContentIconTextBinding((SbisTextView) rootView);
  }
}
