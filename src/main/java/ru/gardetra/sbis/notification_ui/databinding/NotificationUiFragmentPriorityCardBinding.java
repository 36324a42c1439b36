/*
 * Binds the priority card layout, whose root is itself the notification list view, so getRoot and
 * notificationItemsList return the same object. inflate parses the layout without attaching it,
 * adds it to the parent only on request, and hands the root to bind.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.view.NewNotificationListView;

public final class NotificationUiFragmentPriorityCardBinding implements ViewBinding {
  @NonNull
  private final NewNotificationListView rootView;

  @NonNull
  public final NewNotificationListView notificationItemsList;

  private NotificationUiFragmentPriorityCardBinding(@NonNull NewNotificationListView rootView,
      @NonNull NewNotificationListView notificationItemsList) {
    this.rootView = rootView;
    this.notificationItemsList = notificationItemsList;
  }

  @Override
  @NonNull
  public NewNotificationListView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUiFragmentPriorityCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUiFragmentPriorityCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.notification_ui_fragment_priority_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUiFragmentPriorityCardBinding bind(@NonNull View rootView) {
    // There is no id lookup because the root is the only view, so a null root is the one failure
    // checked here; a root of another type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NewNotificationListView notificationItemsList = (NewNotificationListView) rootView;

    return new NotificationUiFragmentPriorityCardBinding((NewNotificationListView) rootView, notificationItemsList);
  }
}
