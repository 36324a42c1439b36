/*
 * Binds the notification item layout, whose root is a SwipeableLayout, exposing its frame
 * container and its text view. Both inflate overloads create the layout and delegate to bind. bind
 * looks up the two required children and throws, naming the first missing ID.
 */
package ru.gardetra.sbis.calendar.events.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.notifications.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

/**
 * Класс моста представления для вьюбиндинга.
 */
public final class CalendarNotificationItemBinding implements ViewBinding {

  @NonNull
  private final SwipeableLayout rootView;

  @NonNull
  public final FrameLayout notificationItemLayout;

  @NonNull
  public final EdgeTextView notificationItemViewText;

  private CalendarNotificationItemBinding(@NonNull SwipeableLayout rootView,
      @NonNull FrameLayout notificationItemLayout,
      @NonNull EdgeTextView notificationItemViewText) {
    this.rootView = rootView;
    this.notificationItemLayout = notificationItemLayout;
    this.notificationItemViewText = notificationItemViewText;
  }

  @Override
  @NonNull
  public SwipeableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent, so the caller is responsible for adding the root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the addView below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarNotificationItemBinding bind(@NonNull View rootView) {
    // Checks run in order, notification_item_layout then notification_item_view_text. If the first
    // is missing, the second is never searched and the error names the first.
    int id;
    missingId: {
      id = R.id.notification_item_layout;
      FrameLayout notificationItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemLayout == null) {
        break missingId;
      }

      id = R.id.notification_item_view_text;
      EdgeTextView notificationItemViewText = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemViewText == null) {
        break missingId;
      }

      // The root must be a SwipeableLayout; otherwise this cast throws ClassCastException, even
      // after both children were found.
      return new CalendarNotificationItemBinding((SwipeableLayout) rootView,
          notificationItemLayout, notificationItemViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
