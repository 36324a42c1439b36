/*
 * Declares the binding for an education details row: three public text views, a bindable education
 * details view model field, and static helpers that either inflate the row layout or attach to a
 * view that is already inflated. Subclasses supply setProblemEmployeeEducationDetailsVM and the
 * binding logic. The getter only returns whatever was last stored in the protected field.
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
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeEducationDetailsVM;

public abstract class NotificationUiProblemEmployeeEducationDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView notificationProblemEmployeeDocumentType;

  @NonNull
  public final SbisTextView notificationProblemEmployeeEducationType;

  @NonNull
  public final SbisTextView notificationProblemEmployeeInstitution;

  /**
   * Written by the subclass setter and read during binding; null until a model is assigned.
   */
  @Bindable
  protected ProblemEmployeeEducationDetailsVM mProblemEmployeeEducationDetailsVM;

  /**
   * Views arrive in a fixed order after the local field count; the base class keeps the component,
   * the root and the count.
   */
  public NotificationUiProblemEmployeeEducationDetailsItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SbisTextView notificationProblemEmployeeDocumentType,
      SbisTextView notificationProblemEmployeeEducationType,
      SbisTextView notificationProblemEmployeeInstitution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationProblemEmployeeDocumentType = notificationProblemEmployeeDocumentType;
    this.notificationProblemEmployeeEducationType = notificationProblemEmployeeEducationType;
    this.notificationProblemEmployeeInstitution = notificationProblemEmployeeInstitution;
  }

  public abstract void setProblemEmployeeEducationDetailsVM(
      @Nullable ProblemEmployeeEducationDetailsVM problemEmployeeEducationDetailsVM);

  @Nullable
  public ProblemEmployeeEducationDetailsVM getProblemEmployeeEducationDetailsVM() {
    return mProblemEmployeeEducationDetailsVM;
  }

  @NonNull
  public static NotificationUiProblemEmployeeEducationDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiProblemEmployeeEducationDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiProblemEmployeeEducationDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the education details layout with no parent, passes the component through as given
    // and casts the result to this binding type.
    return (NotificationUiProblemEmployeeEducationDetailsItemBinding)ViewDataBinding.<NotificationUiProblemEmployeeEducationDetailsItemBinding>inflateInternal(inflater, R.layout.notification_ui_problem_employee_education_details_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NotificationUiProblemEmployeeEducationDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes root, attachToRoot and the component through unchanged.
    return (NotificationUiProblemEmployeeEducationDetailsItemBinding)ViewDataBinding.<NotificationUiProblemEmployeeEducationDetailsItemBinding>inflateInternal(inflater, R.layout.notification_ui_problem_employee_education_details_item, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from the education details layout, using the default component.
   */
  public static NotificationUiProblemEmployeeEducationDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiProblemEmployeeEducationDetailsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base class map the view against this specific layout.
    return (NotificationUiProblemEmployeeEducationDetailsItemBinding)bind(component, view, R.layout.notification_ui_problem_employee_education_details_item);
  }
}
