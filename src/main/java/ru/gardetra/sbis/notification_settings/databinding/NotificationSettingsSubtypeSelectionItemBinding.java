/*
 * Typed binding for the notification_settings_subtype_selection_item layout: it exposes one
 * checkbox view and two bindable variables, a subtype view model and an item click handler. The
 * static inflate and bind overloads converge on ViewDataBinding's layout-id based creation, either
 * inflating fresh views or wrapping existing ones. The object returned is the concrete subclass
 * that implements the abstract setters, while the getters here only read the stored fields.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.notification_settings.R;
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM;

public abstract class NotificationSettingsSubtypeSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisCheckboxView subtypeCheckbox;

  /**
   * Public bindable fields written through the abstract setters and read back by the getters
   * below.
   */
  @Bindable
  public SubtypeToNotifyVM mSubtypeToNotifyVM;

  @Bindable
  public ItemClickHandler mItemClickHandler;

  public NotificationSettingsSubtypeSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisCheckboxView subtypeCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtypeCheckbox = subtypeCheckbox;
  }

  /**
   * Nullable, so null is an allowed value for the view model.
   */
  public abstract void setSubtypeToNotifyVM(@Nullable SubtypeToNotifyVM subtypeToNotifyVM);

  @Nullable
  public SubtypeToNotifyVM getSubtypeToNotifyVM() {
    return mSubtypeToNotifyVM;
  }

  public abstract void setItemClickHandler(@Nullable ItemClickHandler itemClickHandler);

  @Nullable
  public ItemClickHandler getItemClickHandler() {
    return mItemClickHandler;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view later,
   * the usual choice for list items.
   */
  @NonNull
  public static NotificationSettingsSubtypeSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout params declared on the root element are not resolved against
   * any container.
   */
  @NonNull
  public static NotificationSettingsSubtypeSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsSubtypeSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsSubtypeSelectionItemBinding>inflateInternal(inflater, R.layout.notification_settings_subtype_selection_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsSubtypeSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always passes a null root and false, so the inflated view is left detached.
    return ViewDataBinding.<NotificationSettingsSubtypeSelectionItemBinding>inflateInternal(inflater, R.layout.notification_settings_subtype_selection_item, null, false, component);
  }

  public static NotificationSettingsSubtypeSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsSubtypeSelectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout using the given
    // component.
    return (NotificationSettingsSubtypeSelectionItemBinding)bind(component, view, R.layout.notification_settings_subtype_selection_item);
  }
}
