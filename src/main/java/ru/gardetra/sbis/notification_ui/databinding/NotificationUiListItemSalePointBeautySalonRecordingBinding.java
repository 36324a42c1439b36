/*
 * Declares the binding for the beauty salon recording list item of a sale point. It exposes a
 * button, an employee person view, a start-time text and a product list as final fields. It holds
 * two separate bindable variables: an action handler and the recording view model. Static inflate
 * and bind methods resolve to the beauty salon recording layout and return the matching binding.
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
import ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.BeautySalonRecordingNotificationVM;
import ru.gardetra.sbis.notification_ui.view.person.PersonView;
import ru.gardetra.sbis.notification_ui.view.productlistview.ProductListView;

public abstract class NotificationUiListItemSalePointBeautySalonRecordingBinding extends ViewDataBinding {
  @NonNull
  public final SbisButton notificationButton;

  @NonNull
  public final PersonView notificationEmployee;

  @NonNull
  public final SbisTextView notificationEventStartTime;

  @NonNull
  public final ProductListView notificationProducts;

  /**
   * The handler and the view model are separate variables, each with its own abstract setter, so
   * either one can be replaced without the other.
   */
  @Bindable
  protected NotificationActionHandler mButtonActionHandler;

  @Bindable
  protected BeautySalonRecordingNotificationVM mBeautySalonRecordingVM;

  /**
   * The view fields are set from arguments the subclass casts out of its bindings array.
   * _localFieldCount goes to the base for tracking observable fields.
   */
  public NotificationUiListItemSalePointBeautySalonRecordingBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SbisButton notificationButton,
      PersonView notificationEmployee, SbisTextView notificationEventStartTime,
      ProductListView notificationProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationButton = notificationButton;
    this.notificationEmployee = notificationEmployee;
    this.notificationEventStartTime = notificationEventStartTime;
    this.notificationProducts = notificationProducts;
  }

  /**
   * Implementations store the handler and request a rebind. Until it is set, the getter returns
   * null.
   */
  public abstract void setButtonActionHandler(@Nullable NotificationActionHandler buttonActionHandler);

  @Nullable
  public NotificationActionHandler getButtonActionHandler() {
    return mButtonActionHandler;
  }

  /**
   * Like the handler setter, this must record the change and request a rebind so the views are
   * refreshed.
   */
  public abstract void setBeautySalonRecordingVM(
      @Nullable BeautySalonRecordingNotificationVM beautySalonRecordingVM);

  @Nullable
  public BeautySalonRecordingNotificationVM getBeautySalonRecordingVM() {
    return mBeautySalonRecordingVM;
  }

  @NonNull
  public static NotificationUiListItemSalePointBeautySalonRecordingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiListItemSalePointBeautySalonRecordingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationUiListItemSalePointBeautySalonRecordingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing this layout id makes the library build the binding class mapped to the beauty salon
    // recording layout.
    return ViewDataBinding.<NotificationUiListItemSalePointBeautySalonRecordingBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_sale_point_beauty_salon_recording, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationUiListItemSalePointBeautySalonRecordingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is created without a parent and not attached, so it gets no layout params from a
    // container.
    return ViewDataBinding.<NotificationUiListItemSalePointBeautySalonRecordingBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_sale_point_beauty_salon_recording, null, false, component);
  }

  public static NotificationUiListItemSalePointBeautySalonRecordingBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from the beauty salon recording layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiListItemSalePointBeautySalonRecordingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the binding is looked
    // up by its id.
    return (NotificationUiListItemSalePointBeautySalonRecordingBinding)bind(component, view, R.layout.notification_ui_list_item_sale_point_beauty_salon_recording);
  }
}
