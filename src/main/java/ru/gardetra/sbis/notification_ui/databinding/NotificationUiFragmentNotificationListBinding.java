/*
 * Declares the data-binding holder for the notification list layout. It exposes the root
 * LinearLayout, the list view, the top navigation view and the child fragment container, plus a
 * bindable presenter variable. Subclasses supply setPresenter and the rebinding logic. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with this layout id.
 * When no binding component is passed, DataBindingUtil's default component is used.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.ui.notificationlist.NotificationListContract;
import ru.gardetra.sbis.notification_ui.view.NotificationListView;

public abstract class NotificationUiFragmentNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout notificationListRoot;

  @NonNull
  public final NotificationListView notificationListView;

  @NonNull
  public final SbisTopNavigationView notificationSbisNavigationView;

  @NonNull
  public final FragmentContainerView notificationUiListChildContainer;

  /**
   * Presenter variable of the layout; getPresenter returns it as last set, and it may be null.
   */
  @Bindable
  protected NotificationListContract.Presenter mPresenter;

  /**
   * Constructor for subclasses: the views arrive already resolved, and _localFieldCount is passed
   * to ViewDataBinding as the number of observed local fields.
   */
  public NotificationUiFragmentNotificationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout notificationListRoot, NotificationListView notificationListView,
      SbisTopNavigationView notificationSbisNavigationView,
      FragmentContainerView notificationUiListChildContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationListRoot = notificationListRoot;
    this.notificationListView = notificationListView;
    this.notificationSbisNavigationView = notificationSbisNavigationView;
    this.notificationUiListChildContainer = notificationUiListChildContainer;
  }

  /**
   * The implementation in this package stores the presenter, marks it dirty and requests a rebind;
   * null is accepted.
   */
  public abstract void setPresenter(@Nullable NotificationListContract.Presenter presenter);

  @Nullable
  public NotificationListContract.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static NotificationUiFragmentNotificationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiFragmentNotificationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationUiFragmentNotificationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding typed as this class;
    // attachToRoot adds the inflated view to root.
    return ViewDataBinding.<NotificationUiFragmentNotificationListBinding>inflateInternal(inflater, R.layout.notification_ui_fragment_notification_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationUiFragmentNotificationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotificationUiFragmentNotificationListBinding>inflateInternal(inflater, R.layout.notification_ui_fragment_notification_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the view must come from
   * this layout.
   */
  public static NotificationUiFragmentNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiFragmentNotificationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this class.
    return (NotificationUiFragmentNotificationListBinding)bind(component, view, R.layout.notification_ui_fragment_notification_list);
  }
}
