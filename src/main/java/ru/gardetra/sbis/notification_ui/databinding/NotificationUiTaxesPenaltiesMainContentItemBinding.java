/*
 * Declares the typed binding for the main-content item of a taxes-and-penalties card. It holds a
 * NotificationHeaderView for the event-type header, an SbisTextView for the main text, and one
 * bindable TaxesPenaltiesMainContentVM. The setter is abstract, so the subclass decides which view
 * properties the model drives. Static inflate overloads build
 * R.layout.notification_ui_taxes_penalties_main_content_item through inflateInternal, and the bind
 * overloads wrap an existing view. Each short overload adds DataBindingUtil.getDefaultComponent()
 * and forwards to its longer sibling.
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
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel.TaxesPenaltiesMainContentVM;

public abstract class NotificationUiTaxesPenaltiesMainContentItemBinding extends ViewDataBinding {
  @NonNull
  public final NotificationHeaderView notificationEventTypeHeader;

  @NonNull
  public final SbisTextView notificationMainText;

  @Bindable
  protected TaxesPenaltiesMainContentVM mTaxesPenaltiesMainContentVM;

  /**
   * The subclass supplies both views after locating them; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public NotificationUiTaxesPenaltiesMainContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NotificationHeaderView notificationEventTypeHeader,
      SbisTextView notificationMainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationEventTypeHeader = notificationEventTypeHeader;
    this.notificationMainText = notificationMainText;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind before the views
   * update.
   */
  public abstract void setTaxesPenaltiesMainContentVM(
      @Nullable TaxesPenaltiesMainContentVM taxesPenaltiesMainContentVM);

  /**
   * Returns the last model stored by the setter, which can be null.
   */
  @Nullable
  public TaxesPenaltiesMainContentVM getTaxesPenaltiesMainContentVM() {
    return mTaxesPenaltiesMainContentVM;
  }

  @NonNull
  public static NotificationUiTaxesPenaltiesMainContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both inflate paths use the same layout id and
    // component handling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiTaxesPenaltiesMainContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the main-content layout and returns its binding, attaching the view
    // to root only when attachToRoot is true.
    return ViewDataBinding.<NotificationUiTaxesPenaltiesMainContentItemBinding>inflateInternal(inflater, R.layout.notification_ui_taxes_penalties_main_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationUiTaxesPenaltiesMainContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiTaxesPenaltiesMainContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is detached and layout params
    // come from no parent.
    return ViewDataBinding.<NotificationUiTaxesPenaltiesMainContentItemBinding>inflateInternal(inflater, R.layout.notification_ui_taxes_penalties_main_content_item, null, false, component);
  }

  public static NotificationUiTaxesPenaltiesMainContentItemBinding bind(@NonNull View view) {
    // Forwards with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiTaxesPenaltiesMainContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for the main-content layout id on a view that already exists and narrows
    // it to this type.
    return (NotificationUiTaxesPenaltiesMainContentItemBinding)bind(component, view, R.layout.notification_ui_taxes_penalties_main_content_item);
  }
}
