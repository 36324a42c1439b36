/*
 * Declares the typed view holder for the sale-point delivery-order list item. It exposes the
 * button, product list, subtitle and title views, keeps the action handler and delivery-order view
 * model as bindable state, and offers static factories that either inflate the layout or wrap a
 * view already inflated from it. The setters are abstract and are implemented by a subclass that
 * pushes the stored values into the views. Callers obtain an instance from inflate or bind first
 * and then call the two setters.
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

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler;
import ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.DeliveryOrderNotificationVM;
import ru.gardetra.sbis.notification_ui.view.productlistview.ProductListView;

public abstract class NotificationUiListItemSalePointDeliveryOrderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final SbisButton notificationButton;

  @NonNull
  public final ProductListView notificationProducts;

  @NonNull
  public final SbisTextView notificationSubtitle;

  @NonNull
  public final SbisTextView notificationTitle;

  /**
   * Written only through the abstract setter; the getter below returns whatever was last stored,
   * including null.
   */
  @Bindable
  protected NotificationActionHandler mButtonActionHandler;

  @Bindable
  protected DeliveryOrderNotificationVM mDeliveryOrderVM;

  /**
   * Receives the four views already located in the inflated hierarchy; _localFieldCount is handed
   * to ViewDataBinding unchanged.
   */
  public NotificationUiListItemSalePointDeliveryOrderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SbisButton notificationButton,
      ProductListView notificationProducts, SbisTextView notificationSubtitle,
      SbisTextView notificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationButton = notificationButton;
    this.notificationProducts = notificationProducts;
    this.notificationSubtitle = notificationSubtitle;
    this.notificationTitle = notificationTitle;
  }

  public abstract void setButtonActionHandler(@Nullable NotificationActionHandler buttonActionHandler);

  @Nullable
  public NotificationActionHandler getButtonActionHandler() {
    return mButtonActionHandler;
  }

  public abstract void setDeliveryOrderVM(@Nullable DeliveryOrderNotificationVM deliveryOrderVM);

  @Nullable
  public DeliveryOrderNotificationVM getDeliveryOrderVM() {
    return mDeliveryOrderVM;
  }

  @NonNull
  public static NotificationUiListItemSalePointDeliveryOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so the result matches the four-argument
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiListItemSalePointDeliveryOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationUiListItemSalePointDeliveryOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the delivery-order layout into root, attaching it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<NotificationUiListItemSalePointDeliveryOrderBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_sale_point_delivery_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationUiListItemSalePointDeliveryOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<NotificationUiListItemSalePointDeliveryOrderBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_sale_point_delivery_order, null, false, component);
  }

  public static NotificationUiListItemSalePointDeliveryOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiListItemSalePointDeliveryOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the delivery-order layout; the cast relies on the binding returned
    // for that layout id being of this type.
    return (NotificationUiListItemSalePointDeliveryOrderBinding)bind(component, view, R.layout.notification_ui_list_item_sale_point_delivery_order);
  }
}
