/*
 * Declares the data-binding holder for the notification list card layout. It exposes the root
 * LinearLayout, the top navigation view, a FrameLayout content area and the child fragment
 * container. The layout declares no variables, so the class only carries resolved views. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with this layout id,
 * using DataBindingUtil's default component when none is given.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.notification_ui.R;

public abstract class NotificationUiFragmentNotificationListCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout notificationListRoot;

  @NonNull
  public final SbisTopNavigationView notificationSbisNavigationView;

  @NonNull
  public final FrameLayout notificationTypesListContent;

  @NonNull
  public final FragmentContainerView notificationUiListChildContainer;

  /**
   * Constructor for subclasses, which resolve the views; _localFieldCount goes to ViewDataBinding
   * as the number of observed local fields.
   */
  public NotificationUiFragmentNotificationListCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout notificationListRoot,
      SbisTopNavigationView notificationSbisNavigationView, FrameLayout notificationTypesListContent,
      FragmentContainerView notificationUiListChildContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationListRoot = notificationListRoot;
    this.notificationSbisNavigationView = notificationSbisNavigationView;
    this.notificationTypesListContent = notificationTypesListContent;
    this.notificationUiListChildContainer = notificationUiListChildContainer;
  }

  @NonNull
  public static NotificationUiFragmentNotificationListCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiFragmentNotificationListCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot adds the inflated
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationUiFragmentNotificationListCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout id and returns its binding typed as this class.
    return ViewDataBinding.<NotificationUiFragmentNotificationListCardBinding>inflateInternal(inflater, R.layout.notification_ui_fragment_notification_list_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationUiFragmentNotificationListCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotificationUiFragmentNotificationListCardBinding>inflateInternal(inflater, R.layout.notification_ui_fragment_notification_list_card, null, false, component);
  }

  public static NotificationUiFragmentNotificationListCardBinding bind(@NonNull View view) {
    // Binds an existing view from this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiFragmentNotificationListCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (NotificationUiFragmentNotificationListCardBinding)bind(component, view, R.layout.notification_ui_fragment_notification_list_card);
  }
}
