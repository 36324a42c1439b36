/*
 * Declares the typed binding for the client-info row layout: two text views plus three bindable
 * variables, namely a client info model, a button action handler and a notification view model.
 * Setters are abstract, so a subclass decides how setting a value marks the binding dirty, while
 * the getters return the stored fields. Static inflate and bind helpers create the binding for
 * this one layout resource or attach it to an existing view, and use the default binding component
 * when none is given.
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

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler;
import ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint.ClientInfoVM;
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM;

public abstract class NotificationUiListItemSalePointClientInfoContainerBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView notificationClientInfo;

  @NonNull
  public final SbisTextView notificationClientPhoneIcon;

  /**
   * Protected so the implementing subclass can write it; the subclass reads it both when binding
   * views and at click time.
   */
  @Bindable
  protected ClientInfoVM mClientInfoVM;

  @Bindable
  protected NotificationActionHandler mButtonActionHandler;

  @Bindable
  protected BaseNotificationVM mNotificationVM;

  public NotificationUiListItemSalePointClientInfoContainerBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SbisTextView notificationClientInfo,
      SbisTextView notificationClientPhoneIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationClientInfo = notificationClientInfo;
    this.notificationClientPhoneIcon = notificationClientPhoneIcon;
  }

  public abstract void setClientInfoVM(@Nullable ClientInfoVM clientInfoVM);

  @Nullable
  public ClientInfoVM getClientInfoVM() {
    return mClientInfoVM;
  }

  public abstract void setButtonActionHandler(@Nullable NotificationActionHandler buttonActionHandler);

  @Nullable
  public NotificationActionHandler getButtonActionHandler() {
    return mButtonActionHandler;
  }

  public abstract void setNotificationVM(@Nullable BaseNotificationVM notificationVM);

  @Nullable
  public BaseNotificationVM getNotificationVM() {
    return mNotificationVM;
  }

  @NonNull
  public static NotificationUiListItemSalePointClientInfoContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiListItemSalePointClientInfoContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiListItemSalePointClientInfoContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotificationUiListItemSalePointClientInfoContainerBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_sale_point_client_info_container, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NotificationUiListItemSalePointClientInfoContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationUiListItemSalePointClientInfoContainerBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_sale_point_client_info_container, root, attachToRoot, component);
  }

  public static NotificationUiListItemSalePointClientInfoContainerBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiListItemSalePointClientInfoContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This layout's resource id is passed to bind so that it builds the matching binding type,
    // which the cast then expects.
    return (NotificationUiListItemSalePointClientInfoContainerBinding)bind(component, view, R.layout.notification_ui_list_item_sale_point_client_info_container);
  }
}
