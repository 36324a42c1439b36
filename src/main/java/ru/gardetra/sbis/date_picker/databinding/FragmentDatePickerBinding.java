/*
 * Declares handles for the picker screen's five text views and its content FrameLayout, the
 * DatePickerViewModel slot, and static factories that inflate or attach fragment_date_picker. The
 * factories get the concrete subclass for the layout in use through the data binding library. The
 * text views take their text, visibility and click handlers from the model only after setViewModel
 * stores it and schedules a rebind in that subclass.
 */
package ru.gardetra.sbis.date_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.date_picker.DatePickerViewModel;
import ru.gardetra.sbis.date_picker.R;

/**
 * Binding of the picker screen: title, selected period, mode switch, quick periods and apply buttons, and the content container.
 */
public abstract class FragmentDatePickerBinding extends ViewDataBinding {

  /**
   * Receives getTitle() on rebinds caused by a new model or a full invalidation.
   */
  @NonNull
  public final TextView datePickerTitle;

  /**
   * Shows the current value of the model's observable period text.
   */
  @NonNull
  public final TextView datePickerPeriod;

  /**
   * Shows the observable mode text and carries the mode click listener.
   */
  @NonNull
  public final TextView datePickerModeButton;

  /**
   * Visible only while isCurrentPeriodsVisible() is true, otherwise GONE.
   */
  @NonNull
  public final TextView datePickerCurrentPeriodsButton;

  /**
   * Visible only while isApplyVisible() is true, otherwise GONE; carries the apply listener.
   */
  @NonNull
  public final TextView datePickerApplyButton;

  /**
   * No binding writes to this container; it is exposed only for the holder's own use.
   */
  @NonNull
  public final FrameLayout datePickerContent;

  @Bindable
  protected DatePickerViewModel mViewModel;

  protected FragmentDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView datePickerTitle, TextView datePickerPeriod, TextView datePickerModeButton, TextView datePickerCurrentPeriodsButton, TextView datePickerApplyButton, FrameLayout datePickerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerTitle = datePickerTitle;
    this.datePickerPeriod = datePickerPeriod;
    this.datePickerModeButton = datePickerModeButton;
    this.datePickerCurrentPeriodsButton = datePickerCurrentPeriodsButton;
    this.datePickerApplyButton = datePickerApplyButton;
    this.datePickerContent = datePickerContent;
  }

  /**
   * Implementations mark the model dirty and request a rebind; with null, the next pass hides both
   * optional buttons and clears every bound text and listener.
   */
  public abstract void setViewModel(@Nullable DatePickerViewModel viewModel);

  @Nullable
  public DatePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall through to the deprecated ones with the default
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDatePickerBinding>inflateInternal(inflater, R.layout.fragment_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDatePickerBinding>inflateInternal(inflater, R.layout.fragment_date_picker, null, false, component);
  }

  public static FragmentDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that was already inflated from fragment_date_picker.
    return (FragmentDatePickerBinding)bind(component, view, R.layout.fragment_date_picker);
  }
}
