/*
 * Defines the binding for the trading-floor base content layout. It exposes the notification
 * header view and holds the bindable BaseTenderNotificationVM that a concrete binding turns into
 * header data. It also offers static inflate and bind factories. The factories without a component
 * argument fill in DataBindingUtil's default component and delegate to the overloads that take
 * one, and all of them resolve through the same layout resource.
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

import ru.gardetra.sbis.common_views.notification.NotificationHeaderView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.BaseTenderNotificationVM;

public abstract class NotificationUiListItemTradingFloorBaseContentBinding extends ViewDataBinding {
  @NonNull
  public final NotificationHeaderView notificationHeader;

  /**
   * Written only by setBaseTenderVM. getBaseTenderVM returns whatever was last set, null included.
   */
  @Bindable
  protected BaseTenderNotificationVM mBaseTenderVM;

  public NotificationUiListItemTradingFloorBaseContentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, NotificationHeaderView notificationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationHeader = notificationHeader;
  }

  /**
   * The implementation stores the VM, marks it dirty and schedules a rebind rather than updating
   * the header at once.
   */
  public abstract void setBaseTenderVM(@Nullable BaseTenderNotificationVM baseTenderVM);

  @Nullable
  public BaseTenderNotificationVM getBaseTenderVM() {
    return mBaseTenderVM;
  }

  @NonNull
  public static NotificationUiListItemTradingFloorBaseContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiListItemTradingFloorBaseContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding framework and returns the
    // binding created for it, optionally attached to root.
    return ViewDataBinding.<NotificationUiListItemTradingFloorBaseContentBinding>inflateInternal(
        inflater, R.layout.notification_ui_list_item_trading_floor_base_content, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationUiListItemTradingFloorBaseContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiListItemTradingFloorBaseContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the root view itself.
    return ViewDataBinding.<NotificationUiListItemTradingFloorBaseContentBinding>inflateInternal(
        inflater, R.layout.notification_ui_list_item_trading_floor_base_content, null, false, component);
  }

  public static NotificationUiListItemTradingFloorBaseContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiListItemTradingFloorBaseContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, casting the result to this type.
    return (NotificationUiListItemTradingFloorBaseContentBinding)bind(component, view, R.layout.notification_ui_list_item_trading_floor_base_content);
  }
}
