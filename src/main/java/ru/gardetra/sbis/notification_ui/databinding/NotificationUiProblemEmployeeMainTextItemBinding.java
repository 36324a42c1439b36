/*
 * Declares the binding for a main text row, which holds one SbisTextView and a bindable main text
 * view model. Subclasses provide the setter and the binding work. The static inflate and bind
 * helpers create a binding for the main text layout or attach one to an existing view.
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
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeMainTextVM;

public abstract class NotificationUiProblemEmployeeMainTextItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView notificationMainText;

  /**
   * Written through the subclass setter; getProblemEmployeeMainTextVM returns it unchanged, and it
   * is null until set.
   */
  @Bindable
  protected ProblemEmployeeMainTextVM mProblemEmployeeMainTextVM;

  /**
   * The base class keeps the component, root and local field count; the text view is stored as
   * given.
   */
  public NotificationUiProblemEmployeeMainTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView notificationMainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationMainText = notificationMainText;
  }

  public abstract void setProblemEmployeeMainTextVM(
      @Nullable ProblemEmployeeMainTextVM problemEmployeeMainTextVM);

  @Nullable
  public ProblemEmployeeMainTextVM getProblemEmployeeMainTextVM() {
    return mProblemEmployeeMainTextVM;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row joins root.
   */
  @NonNull
  public static NotificationUiProblemEmployeeMainTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiProblemEmployeeMainTextItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiProblemEmployeeMainTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the main text layout with no parent and casts the result to this binding type.
    return (NotificationUiProblemEmployeeMainTextItemBinding)ViewDataBinding.<NotificationUiProblemEmployeeMainTextItemBinding>inflateInternal(inflater, R.layout.notification_ui_problem_employee_main_text_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NotificationUiProblemEmployeeMainTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes root, attachToRoot and the component through unchanged.
    return (NotificationUiProblemEmployeeMainTextItemBinding)ViewDataBinding.<NotificationUiProblemEmployeeMainTextItemBinding>inflateInternal(inflater, R.layout.notification_ui_problem_employee_main_text_item, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from the main text layout; uses the default component.
   */
  public static NotificationUiProblemEmployeeMainTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiProblemEmployeeMainTextItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base class bind the view as the main text row.
    return (NotificationUiProblemEmployeeMainTextItemBinding)bind(component, view, R.layout.notification_ui_problem_employee_main_text_item);
  }
}
