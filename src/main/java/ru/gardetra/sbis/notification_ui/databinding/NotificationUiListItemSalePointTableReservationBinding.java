/*
 * Declares the typed view holder for the sale-point table-reservation list item. It holds the
 * button, event start time and reservation details views, stores the action handler and
 * reservation view model as bindable state, and offers static factories that either inflate the
 * layout or wrap a view already inflated from it. Values reach the views only through the abstract
 * setters, which a concrete subclass implements. Callers obtain an instance from inflate or bind
 * first and set both variables after.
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
import ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.TableReservationNotificationVM;

public abstract class NotificationUiListItemSalePointTableReservationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final SbisButton notificationSalePointButton;

  @NonNull
  public final SbisTextView notificationSalePointEventStartTime;

  @NonNull
  public final SbisTextView notificationSalePointReservationDetails;

  /**
   * Both fields are assigned by the subclass setters only; the getters return the last stored
   * value, which may be null.
   */
  @Bindable
  protected NotificationActionHandler mButtonActionHandler;

  @Bindable
  protected TableReservationNotificationVM mTableReservationVM;

  /**
   * The three views arrive already located in the inflated hierarchy and are kept as final public
   * fields.
   */
  public NotificationUiListItemSalePointTableReservationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SbisButton notificationSalePointButton,
      SbisTextView notificationSalePointEventStartTime,
      SbisTextView notificationSalePointReservationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSalePointButton = notificationSalePointButton;
    this.notificationSalePointEventStartTime = notificationSalePointEventStartTime;
    this.notificationSalePointReservationDetails = notificationSalePointReservationDetails;
  }

  public abstract void setButtonActionHandler(@Nullable NotificationActionHandler buttonActionHandler);

  @Nullable
  public NotificationActionHandler getButtonActionHandler() {
    return mButtonActionHandler;
  }

  public abstract void setTableReservationVM(@Nullable TableReservationNotificationVM tableReservationVM);

  @Nullable
  public TableReservationNotificationVM getTableReservationVM() {
    return mTableReservationVM;
  }

  @NonNull
  public static NotificationUiListItemSalePointTableReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiListItemSalePointTableReservationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationUiListItemSalePointTableReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the table-reservation layout, adding it to root only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<NotificationUiListItemSalePointTableReservationBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_sale_point_table_reservation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationUiListItemSalePointTableReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no parent layout parameters are applied and the caller must attach
    // the returned root view.
    return ViewDataBinding.<NotificationUiListItemSalePointTableReservationBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_sale_point_table_reservation, null, false, component);
  }

  public static NotificationUiListItemSalePointTableReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiListItemSalePointTableReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the table-reservation layout; the returned binding is cast to
    // this type without further checks.
    return (NotificationUiListItemSalePointTableReservationBinding)bind(component, view, R.layout.notification_ui_list_item_sale_point_table_reservation);
  }
}
