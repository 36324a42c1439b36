/*
 * Declares the binding for the contractor card's plain details text item layout. It exposes a
 * SbisTextView as a final field and holds a bindable OnlyTextDetailsItem model whose setter a
 * concrete subclass implements. The constructor receives the text view from the subclass, which
 * takes it from the inflated views. Overloads without a component argument use DataBindingUtil's
 * default component. Every bind or inflate path ends in ViewDataBinding's bind or inflateInternal
 * with this layout's id.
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
import ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.OnlyTextDetailsItem;

public abstract class NotificationUiContractorCardDetailsTextItemBinding extends ViewDataBinding {
  /**
   * The concrete binding writes the model's details string into this view.
   */
  @NonNull
  public final SbisTextView notificationEventDetailsText;

  @Bindable
  protected OnlyTextDetailsItem mOnlyTextDetailsVM;

  public NotificationUiContractorCardDetailsTextItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SbisTextView notificationEventDetailsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationEventDetailsText = notificationEventDetailsText;
  }

  @Nullable
  public OnlyTextDetailsItem getOnlyTextDetailsVM() {
    return mOnlyTextDetailsVM;
  }

  /**
   * Accepts null, in which case the concrete binding sets the text to null.
   */
  public abstract void setOnlyTextDetailsVM(@Nullable OnlyTextDetailsItem OnlyTextDetailsVM);

  public static NotificationUiContractorCardDetailsTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiContractorCardDetailsTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiContractorCardDetailsTextItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiContractorCardDetailsTextItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding built for this layout id is cast down to this abstract type.
    return (NotificationUiContractorCardDetailsTextItemBinding)bind(component, view, R.layout.notification_ui_contractor_card_details_text_item);
  }

  @Deprecated
  @NonNull
  public static NotificationUiContractorCardDetailsTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (NotificationUiContractorCardDetailsTextItemBinding)inflateInternal(inflater, R.layout.notification_ui_contractor_card_details_text_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationUiContractorCardDetailsTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached, so the root element's XML layout parameters are
    // not applied.
    return (NotificationUiContractorCardDetailsTextItemBinding)inflateInternal(inflater, R.layout.notification_ui_contractor_card_details_text_item, null, false, component);
  }
}
