/*
 * Binds the notification_ui_contractor_card_text_item layout to a MainChangesTextItem. The class
 * holds the layout's SbisTextView and the current item. A subclass implements setMainChangesTextVM
 * to copy the item's text into the view. An instance comes from inflating the layout or from bind
 * on an already inflated view. Overloads without a component pass DataBindingUtil's default one.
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
import ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.MainChangesTextItem;

public abstract class NotificationUiContractorCardTextItemBinding extends ViewDataBinding {
  /**
   * The text view of the layout, supplied by the constructor and never reassigned.
   */
  @NonNull
  public final SbisTextView notificationText;

  @Bindable
  protected MainChangesTextItem mMainChangesTextVM;

  public NotificationUiContractorCardTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView notificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationText = notificationText;
  }

  /**
   * Null is allowed; the view then receives null text on the next pass.
   */
  public abstract void setMainChangesTextVM(@Nullable MainChangesTextItem MainChangesTextVM);

  @Nullable
  public MainChangesTextItem getMainChangesTextVM() {
    return mMainChangesTextVM;
  }

  @NonNull
  public static NotificationUiContractorCardTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root, which may be null, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiContractorCardTextItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiContractorCardTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by this layout's id and casts the binding to this type.
    return (NotificationUiContractorCardTextItemBinding)ViewDataBinding.<NotificationUiContractorCardTextItemBinding>inflateInternal(inflater, R.layout.notification_ui_contractor_card_text_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationUiContractorCardTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (NotificationUiContractorCardTextItemBinding)ViewDataBinding.<NotificationUiContractorCardTextItemBinding>inflateInternal(inflater, R.layout.notification_ui_contractor_card_text_item, null, false, component);
  }

  public static NotificationUiContractorCardTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiContractorCardTextItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, naming the layout id so the right binding is
    // produced.
    return (NotificationUiContractorCardTextItemBinding)bind(component, view, R.layout.notification_ui_contractor_card_text_item);
  }
}
