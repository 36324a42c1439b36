/*
 * Binds the notification_ui_contractor_card_event_type_item layout to a TypeItem. The class holds
 * the layout's single NotificationHeaderView and the current item, and a subclass implements
 * setTypeVM to push the item into that view. Instances come from the inflate overloads, which
 * inflate the layout, or from bind, which wraps a view already inflated from it. Overloads that
 * take no component pass DataBindingUtil's default one.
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
import ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.TypeItem;

public abstract class NotificationUiContractorCardEventTypeItemBinding extends ViewDataBinding {
  /**
   * The header view, handed in by the constructor and fixed for the binding's lifetime.
   */
  @NonNull
  public final NotificationHeaderView notificationEventTypeHeader;

  @Bindable
  protected TypeItem mTypeVM;

  public NotificationUiContractorCardEventTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NotificationHeaderView notificationEventTypeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationEventTypeHeader = notificationEventTypeHeader;
  }

  /**
   * The implementation stores the item and schedules a rebind; null is allowed and leaves the
   * header with a null model.
   */
  public abstract void setTypeVM(@Nullable TypeItem TypeVM);

  @Nullable
  public TypeItem getTypeVM() {
    return mTypeVM;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters, and root may be null.
   */
  @NonNull
  public static NotificationUiContractorCardEventTypeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiContractorCardEventTypeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiContractorCardEventTypeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by this layout's id and casts the result to this binding type.
    return (NotificationUiContractorCardEventTypeItemBinding)ViewDataBinding.<NotificationUiContractorCardEventTypeItemBinding>inflateInternal(inflater, R.layout.notification_ui_contractor_card_event_type_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationUiContractorCardEventTypeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return (NotificationUiContractorCardEventTypeItemBinding)ViewDataBinding.<NotificationUiContractorCardEventTypeItemBinding>inflateInternal(inflater, R.layout.notification_ui_contractor_card_event_type_item, null, false, component);
  }

  public static NotificationUiContractorCardEventTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiContractorCardEventTypeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that was inflated from this layout, passing the layout id so
    // the matching binding is created.
    return (NotificationUiContractorCardEventTypeItemBinding)bind(component, view, R.layout.notification_ui_contractor_card_event_type_item);
  }
}
