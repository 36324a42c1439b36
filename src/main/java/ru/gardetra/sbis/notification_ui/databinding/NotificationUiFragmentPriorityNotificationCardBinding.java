/*
 * Gives typed access to the priority notification card layout, whose only named view is a
 * NotificationListView. Callers get an instance through inflate or bind. Each overload without a
 * component forwards to its deprecated sibling, passing DataBindingUtil's default component. Those
 * siblings pass the layout resource to ViewDataBinding, which returns the concrete binding for
 * that layout. The constructor stores the list view in a final field so callers can reach it
 * directly.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.view.NotificationListView;

public abstract class NotificationUiFragmentPriorityNotificationCardBinding extends ViewDataBinding {
  /**
   * The list view taken from the inflated layout; it is set once in the constructor.
   */
  @NonNull
  public final NotificationListView notificationItemsList;

  public NotificationUiFragmentPriorityNotificationCardBinding(Object _bindingComponent,
      View _root, int _localFieldCount, NotificationListView notificationItemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationItemsList = notificationItemsList;
  }

  @NonNull
  public static NotificationUiFragmentPriorityNotificationCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot true attaches the view to root; with false, root only lends
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationUiFragmentPriorityNotificationCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here, using the same layout resource.
    return ViewDataBinding.<NotificationUiFragmentPriorityNotificationCardBinding>inflateInternal(inflater, R.layout.notification_ui_fragment_priority_notification_card, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationUiFragmentPriorityNotificationCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationUiFragmentPriorityNotificationCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root view gets no layout params from a container.
    return ViewDataBinding.<NotificationUiFragmentPriorityNotificationCardBinding>inflateInternal(inflater, R.layout.notification_ui_fragment_priority_notification_card, null, false, component);
  }

  public static NotificationUiFragmentPriorityNotificationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiFragmentPriorityNotificationCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the matching binding; the cast assumes the view was
    // inflated from this layout.
    return (NotificationUiFragmentPriorityNotificationCardBinding)bind(component, view, R.layout.notification_ui_fragment_priority_notification_card);
  }
}
