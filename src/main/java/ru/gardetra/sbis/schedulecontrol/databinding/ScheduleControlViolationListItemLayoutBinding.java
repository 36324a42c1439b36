/*
 * Declares the data-binding holder for a violation list row: a LinearLayout root with a primary
 * button, a rich text view and a main text view, plus two bindable variables, a row view model and
 * an actions listener. The class is abstract, so the setters for those variables come from a
 * concrete subclass, while the getters here just read the stored fields. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this row's layout, and bind resolves an existing
 * view through ViewDataBinding's static bind, using the default binding component unless one is
 * passed in.
 */
package ru.gardetra.sbis.schedulecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.richtext.view.RichTextView;
import ru.gardetra.sbis.schedulecontrol.R;
import ru.gardetra.sbis.schedulecontrol.violationlist.data.viewmodel.ViolationListItemVM;
import ru.gardetra.sbis.schedulecontrol.violationlist.listener.ViolationListActionListener;

public abstract class ScheduleControlViolationListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SbisButton scheduleControlButtonPrimary;

  @NonNull
  public final RichTextView scheduleControlRichTextView;

  @NonNull
  public final LinearLayout scheduleControlViolationItemRootView;

  @NonNull
  public final TextView scheduleControlViolationMainText;

  /**
   * Returned as-is by getActionsHandler, so it reads null until a value is stored.
   */
  @Bindable
  public ViolationListActionListener mActionsHandler;

  @Bindable
  public ViolationListItemVM mViewModel;

  /**
   * Passes the binding component, root and count of observed local fields up to ViewDataBinding,
   * then keeps the four child views for direct access.
   */
  public ScheduleControlViolationListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisButton scheduleControlButtonPrimary,
      RichTextView scheduleControlRichTextView, LinearLayout scheduleControlViolationItemRootView,
      TextView scheduleControlViolationMainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleControlButtonPrimary = scheduleControlButtonPrimary;
    this.scheduleControlRichTextView = scheduleControlRichTextView;
    this.scheduleControlViolationItemRootView = scheduleControlViolationItemRootView;
    this.scheduleControlViolationMainText = scheduleControlViolationMainText;
  }

  public abstract void setActionsHandler(@Nullable ViolationListActionListener actionsHandler);

  @Nullable
  public ViolationListActionListener getActionsHandler() {
    return mActionsHandler;
  }

  public abstract void setViewModel(@Nullable ViolationListItemVM viewModel);

  @Nullable
  public ViolationListItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScheduleControlViolationListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleControlViolationListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleControlViolationListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates this row's layout and returns the binding typed by the explicit
    // type argument; parent and attachToParent keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ScheduleControlViolationListItemLayoutBinding>inflateInternal(inflater, R.layout.schedule_control_violation_list_item_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ScheduleControlViolationListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScheduleControlViolationListItemLayoutBinding>inflateInternal(inflater, R.layout.schedule_control_violation_list_item_layout, null, false, component);
  }

  public static ScheduleControlViolationListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleControlViolationListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding for the given layout ID, which is
    // cast to this type.
    return (ScheduleControlViolationListItemLayoutBinding)bind(component, view, R.layout.schedule_control_violation_list_item_layout);
  }
}
