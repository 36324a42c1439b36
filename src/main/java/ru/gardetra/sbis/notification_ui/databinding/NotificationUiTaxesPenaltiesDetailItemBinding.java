/*
 * Declares the typed binding for the taxes-and-penalties detail row. It holds three SbisTextView
 * references, for the details, the inspection and the person name, plus one bindable
 * TaxesPenaltiesDetailsVM. Its setter is abstract, so the implementation class writes the row's
 * text and visibility. The inflate overloads build
 * R.layout.notification_ui_taxes_penalties_detail_item through inflateInternal, and the bind
 * overloads attach to an existing view. Each short overload forwards to its longer sibling with
 * DataBindingUtil.getDefaultComponent().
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
import ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel.TaxesPenaltiesDetailsVM;

public abstract class NotificationUiTaxesPenaltiesDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView notificationDetails;

  @NonNull
  public final SbisTextView notificationInspection;

  @NonNull
  public final SbisTextView notificationPersonName;

  @Bindable
  protected TaxesPenaltiesDetailsVM mTaxesPenaltiesDetailsVM;

  /**
   * The views arrive already located by the subclass; their parameter order here need not match
   * the order in which mapping found them.
   */
  public NotificationUiTaxesPenaltiesDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView notificationDetails, SbisTextView notificationInspection,
      SbisTextView notificationPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationDetails = notificationDetails;
    this.notificationInspection = notificationInspection;
    this.notificationPersonName = notificationPersonName;
  }

  /**
   * Abstract so the implementation can mark the model dirty and schedule a rebind; the getter
   * returns whatever was last stored.
   */
  public abstract void setTaxesPenaltiesDetailsVM(@Nullable TaxesPenaltiesDetailsVM taxesPenaltiesDetailsVM);

  @Nullable
  public TaxesPenaltiesDetailsVM getTaxesPenaltiesDetailsVM() {
    return mTaxesPenaltiesDetailsVM;
  }

  @NonNull
  public static NotificationUiTaxesPenaltiesDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiTaxesPenaltiesDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the detail-item layout and returns its binding, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<NotificationUiTaxesPenaltiesDetailItemBinding>inflateInternal(inflater, R.layout.notification_ui_taxes_penalties_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationUiTaxesPenaltiesDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiTaxesPenaltiesDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is returned detached and the caller adds it, for example to a
    // list container.
    return ViewDataBinding.<NotificationUiTaxesPenaltiesDetailItemBinding>inflateInternal(inflater, R.layout.notification_ui_taxes_penalties_detail_item, null, false, component);
  }

  public static NotificationUiTaxesPenaltiesDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiTaxesPenaltiesDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the detail-item layout id on an already-inflated view and narrows
    // it to this type.
    return (NotificationUiTaxesPenaltiesDetailItemBinding)bind(component, view, R.layout.notification_ui_taxes_penalties_detail_item);
  }
}
