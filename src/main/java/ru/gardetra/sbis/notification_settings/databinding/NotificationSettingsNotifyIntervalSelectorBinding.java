/*
 * Declares the binding for the notify-interval selector layout. It holds four cylinder pickers for
 * the start and end hours and minutes, their two prefix labels, accent and gradient views, a
 * centre guideline and the container. There are no bindable variables, so it only gives typed
 * access to views. Inflate overloads create the layout and bind overloads wrap an existing one,
 * both through ViewDataBinding. The content binding includes this layout and keeps an instance of
 * it as notifyIntervalSelector.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.cylinder.picker.time.CylinderDateTimePicker;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_settings.R;

public abstract class NotificationSettingsNotifyIntervalSelectorBinding extends ViewDataBinding {
  /**
   * The end-time hour picker; endMinutePicker below is its minute partner.
   */
  @NonNull
  public final CylinderDateTimePicker endHoursPicker;

  @NonNull
  public final CylinderDateTimePicker endMinutePicker;

  @NonNull
  public final SbisTextView endTimePrefix;

  /**
   * Both this view and notifyIntervalGradient are typed only as View, so only base View methods
   * apply to them.
   */
  @NonNull
  public final View notifyIntervalAccentBlock;

  @NonNull
  public final View notifyIntervalGradient;

  /**
   * A layout guideline that the layout itself positions; it draws nothing.
   */
  @NonNull
  public final Guideline notifyIntervalSelectionCenterGuideline;

  @NonNull
  public final ConstraintLayout selectorContainer;

  /**
   * The start-time pair: hours here, minutes in startMinutesPicker.
   */
  @NonNull
  public final CylinderDateTimePicker startHoursPicker;

  @NonNull
  public final CylinderDateTimePicker startMinutesPicker;

  @NonNull
  public final SbisTextView startTimePrefix;

  /**
   * Each view field is set once here and never reassigned, since all of them are final.
   */
  public NotificationSettingsNotifyIntervalSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CylinderDateTimePicker endHoursPicker,
      CylinderDateTimePicker endMinutePicker, SbisTextView endTimePrefix,
      View notifyIntervalAccentBlock, View notifyIntervalGradient,
      Guideline notifyIntervalSelectionCenterGuideline, ConstraintLayout selectorContainer,
      CylinderDateTimePicker startHoursPicker, CylinderDateTimePicker startMinutesPicker,
      SbisTextView startTimePrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endHoursPicker = endHoursPicker;
    this.endMinutePicker = endMinutePicker;
    this.endTimePrefix = endTimePrefix;
    this.notifyIntervalAccentBlock = notifyIntervalAccentBlock;
    this.notifyIntervalGradient = notifyIntervalGradient;
    this.notifyIntervalSelectionCenterGuideline = notifyIntervalSelectionCenterGuideline;
    this.selectorContainer = selectorContainer;
    this.startHoursPicker = startHoursPicker;
    this.startMinutesPicker = startMinutesPicker;
    this.startTimePrefix = startTimePrefix;
  }

  @NonNull
  public static NotificationSettingsNotifyIntervalSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsNotifyIntervalSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated selector is added to root; when it is false, root
    // only supplies layout params.
    return ViewDataBinding.<NotificationSettingsNotifyIntervalSelectorBinding>inflateInternal(inflater, R.layout.notification_settings_notify_interval_selector, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsNotifyIntervalSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsNotifyIntervalSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the selector is detached and gets no parent layout params.
    return ViewDataBinding.<NotificationSettingsNotifyIntervalSelectorBinding>inflateInternal(inflater, R.layout.notification_settings_notify_interval_selector, null, false, component);
  }

  public static NotificationSettingsNotifyIntervalSelectorBinding bind(@NonNull View view) {
    // Uses the default binding component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsNotifyIntervalSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (NotificationSettingsNotifyIntervalSelectorBinding)bind(component, view, R.layout.notification_settings_notify_interval_selector);
  }
}
