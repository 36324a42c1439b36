/*
 * Typed handle to the contractor-group event item layout. It exposes the event name text view and
 * the NotificationContentLayout root, and holds one bindable EventItem. setEventItem is left to
 * the concrete binding; getEventItem only returns the stored field. Instances come from inflate or
 * bind. Each overload without a component forwards to a deprecated one using DataBindingUtil's
 * default component, and ViewDataBinding resolves the binding from the layout resource.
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
import ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation.adapter.item.EventItem;
import ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout;

public abstract class NotificationUiGroupContractorCardEventItemBinding extends ViewDataBinding {
  /**
   * Receives the item's text when bound.
   */
  @NonNull
  public final SbisTextView notificationEventName;

  /**
   * Root layout that shows the item's date, icon, icon colour and type text.
   */
  @NonNull
  public final NotificationContentLayout notificationUiItemRootId;

  @Bindable
  protected EventItem mEventItem;

  public NotificationUiGroupContractorCardEventItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SbisTextView notificationEventName,
      NotificationContentLayout notificationUiItemRootId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationEventName = notificationEventName;
    this.notificationUiItemRootId = notificationUiItemRootId;
  }

  /**
   * The concrete binding stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setEventItem(@Nullable EventItem eventItem);

  @Nullable
  public EventItem getEventItem() {
    // Returns null until an item has been set.
    return mEventItem;
  }

  @NonNull
  public static NotificationUiGroupContractorCardEventItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationUiGroupContractorCardEventItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate paths reach this call with the same layout resource.
    return ViewDataBinding.<NotificationUiGroupContractorCardEventItemBinding>inflateInternal(inflater, R.layout.notification_ui_group_contractor_card_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationUiGroupContractorCardEventItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationUiGroupContractorCardEventItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotificationUiGroupContractorCardEventItemBinding>inflateInternal(inflater, R.layout.notification_ui_group_contractor_card_event_item, null, false, component);
  }

  public static NotificationUiGroupContractorCardEventItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiGroupContractorCardEventItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this event item layout.
    return (NotificationUiGroupContractorCardEventItemBinding)bind(component, view, R.layout.notification_ui_group_contractor_card_event_item);
  }
}
