/*
 * Binds the notification_ui_contractor_card_one_column_item layout to a OneColumnDetailsItem. The
 * class keeps the layout's single NameAndValueView and the current item. A subclass implements
 * setOneColumnDetailsVM to forward the item's data into the view. Callers obtain an instance by
 * inflating the layout through an inflate overload or by bind on an existing view. Overloads
 * without a component argument use DataBindingUtil's default component.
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
import ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.OneColumnDetailsItem;
import ru.gardetra.sbis.notification_ui.view.NameAndValueView;

public abstract class NotificationUiContractorCardOneColumnItemBinding extends ViewDataBinding {
  /**
   * The name-and-value view of the layout, set once by the constructor.
   */
  @NonNull
  public final NameAndValueView notificationColumn;

  @Bindable
  protected OneColumnDetailsItem mOneColumnDetailsVM;

  public NotificationUiContractorCardOneColumnItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NameAndValueView notificationColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationColumn = notificationColumn;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind; passing null clears
   * the view's model.
   */
  public abstract void setOneColumnDetailsVM(@Nullable OneColumnDetailsItem OneColumnDetailsVM);

  @Nullable
  public OneColumnDetailsItem getOneColumnDetailsVM() {
    return mOneColumnDetailsVM;
  }

  @NonNull
  public static NotificationUiContractorCardOneColumnItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is not added to root, which then only provides layout
    // parameters; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiContractorCardOneColumnItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiContractorCardOneColumnItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by this layout's id and casts the returned binding to this type.
    return (NotificationUiContractorCardOneColumnItemBinding)ViewDataBinding.<NotificationUiContractorCardOneColumnItemBinding>inflateInternal(inflater, R.layout.notification_ui_contractor_card_one_column_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationUiContractorCardOneColumnItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, not attached.
    return (NotificationUiContractorCardOneColumnItemBinding)ViewDataBinding.<NotificationUiContractorCardOneColumnItemBinding>inflateInternal(inflater, R.layout.notification_ui_contractor_card_one_column_item, null, false, component);
  }

  public static NotificationUiContractorCardOneColumnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiContractorCardOneColumnItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view inflated from this layout; the explicit layout id selects
    // which binding is built.
    return (NotificationUiContractorCardOneColumnItemBinding)bind(component, view, R.layout.notification_ui_contractor_card_one_column_item);
  }
}
