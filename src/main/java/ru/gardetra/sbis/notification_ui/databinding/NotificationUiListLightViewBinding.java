/*
 * Holds the root of the notification light list layout and its one required NotificationListView
 * child. inflate adds the layout's views into the given parent, then bind searches that parent for
 * the child by id. If the child is not found, bind throws NullPointerException with the resource
 * name.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.view.NotificationListView;

public final class NotificationUiListLightViewBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final NotificationListView notificationListLightView;

  private NotificationUiListLightViewBinding(@NonNull View rootView,
      @NonNull NotificationListView notificationListLightView) {
    this.rootView = rootView;
    this.notificationListLightView = notificationListLightView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUiListLightViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: the inflated views are added to it, and it then becomes the root
    // that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to that root.
    inflater.inflate(R.layout.notification_ui_list_light_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationUiListLightViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block returns the binding on success. A break jumps past that return to the
    // error path, with id still holding the id that was not found.
    missingId: {
      id = R.id.notification_list_light_view;
      NotificationListView notificationListLightView = ViewBindings.findChildViewById(rootView, id);
      if (notificationListLightView == null) {
        break missingId;
      }

      return new NotificationUiListLightViewBinding(rootView, notificationListLightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
