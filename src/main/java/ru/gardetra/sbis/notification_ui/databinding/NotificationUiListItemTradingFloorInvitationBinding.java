/*
 * Defines the binding for the trading-floor invitation list item. It exposes the notification
 * content layout, holds a bindable TradingFloorInvitationNotificationVM and provides inflate and
 * bind factories. The concrete binding fills the content layout and two included layouts from that
 * one VM. The factories without a component argument use DataBindingUtil's default component and
 * delegate to the overloads that take one.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.tradingfloor.TradingFloorInvitationNotificationVM;
import ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout;

public abstract class NotificationUiListItemTradingFloorInvitationBinding extends ViewDataBinding {
  @NonNull
  public final NotificationContentLayout notificationContent;

  /**
   * Written only by the setter. The getter returns the last value, which may be null.
   */
  @Bindable
  protected TradingFloorInvitationNotificationVM mTradingFloorInvitationVM;

  public NotificationUiListItemTradingFloorInvitationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, NotificationContentLayout notificationContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationContent = notificationContent;
  }

  /**
   * The implementation also forwards this VM to both included layouts, so it must fit each of
   * their variable types.
   */
  public abstract void setTradingFloorInvitationVM(
      @Nullable TradingFloorInvitationNotificationVM tradingFloorInvitationVM);

  @Nullable
  public TradingFloorInvitationNotificationVM getTradingFloorInvitationVM() {
    return mTradingFloorInvitationVM;
  }

  @NonNull
  public static NotificationUiListItemTradingFloorInvitationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiListItemTradingFloorInvitationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout through the data binding framework, optionally
    // attaching it to root, and returns its binding.
    return ViewDataBinding.<NotificationUiListItemTradingFloorInvitationBinding>inflateInternal(
        inflater, R.layout.notification_ui_list_item_trading_floor_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationUiListItemTradingFloorInvitationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiListItemTradingFloorInvitationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view and no parent
    // layout params are applied.
    return ViewDataBinding.<NotificationUiListItemTradingFloorInvitationBinding>inflateInternal(
        inflater, R.layout.notification_ui_list_item_trading_floor_invitation, null, false, component);
  }

  public static NotificationUiListItemTradingFloorInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiListItemTradingFloorInvitationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, casting the result to this type.
    return (NotificationUiListItemTradingFloorInvitationBinding)bind(component, view, R.layout.notification_ui_list_item_trading_floor_invitation);
  }
}
