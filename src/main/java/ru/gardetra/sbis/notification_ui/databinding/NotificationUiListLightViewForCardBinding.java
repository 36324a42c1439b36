/*
 * Wraps the card variant of the notification light list layout, exposing its root and its one
 * required NotificationListView. inflate places the layout's views inside the given parent and
 * calls bind on that parent. bind looks the child up by id and throws NullPointerException naming
 * the resource when the child is absent.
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

public final class NotificationUiListLightViewForCardBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final NotificationListView notificationListLightView;

  private NotificationUiListLightViewForCardBinding(@NonNull View rootView,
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
  public static NotificationUiListLightViewForCardBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required: it both receives the inflated views and serves as the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root passed to the two-argument inflate means the inflated content is attached to
    // parent.
    inflater.inflate(R.layout.notification_ui_list_light_view_for_card, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationUiListLightViewForCardBinding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside the block. A break leaves the block with id set to the missing
    // view's id, which the error path then turns into a name.
    missingId: {
      id = R.id.notification_list_light_view;
      NotificationListView notificationListLightView = ViewBindings.findChildViewById(rootView, id);
      if (notificationListLightView == null) {
        break missingId;
      }

      return new NotificationUiListLightViewForCardBinding(rootView, notificationListLightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The text ends with the resource name resolved from id, which makes the missing view easy to
    // find in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
