/*
 * Binds the layout that holds the employees RecyclerView and exposes it as documentItemEmployeeRv.
 * It declares no view-model variables, so the binding only gives typed access to the list; nothing
 * here sets an adapter or items. The inflate and bind overloads route to ViewDataBinding with
 * R.layout.durv_document_item_employees_rv, and the non-deprecated ones pass DataBindingUtil's
 * default component.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.calendar.docs.durv_document.R;

/**
 * RecyclerView для отображения сотрудников в макете.
 */
public abstract class DurvDocumentItemEmployeesRvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView documentItemEmployeeRv;

  /**
   * The concrete subclass calls this with the RecyclerView it mapped from the root.
   */
  public DurvDocumentItemEmployeesRvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView documentItemEmployeeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentItemEmployeeRv = documentItemEmployeeRv;
  }

  @NonNull
  public static DurvDocumentItemEmployeesRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DurvDocumentItemEmployeesRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the view is returned
    // unattached.
    return ViewDataBinding.<DurvDocumentItemEmployeesRvBinding>inflateInternal(inflater, R.layout.durv_document_item_employees_rv, root, attachToRoot, component);
  }

  @NonNull
  public static DurvDocumentItemEmployeesRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DurvDocumentItemEmployeesRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DurvDocumentItemEmployeesRvBinding>inflateInternal(inflater, R.layout.durv_document_item_employees_rv, null, false, component);
  }

  public static DurvDocumentItemEmployeesRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DurvDocumentItemEmployeesRvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DurvDocumentItemBinding.bind reaches this through the one-argument overload with its
    // included child view, so that child must be the root of this layout.
    return (DurvDocumentItemEmployeesRvBinding)ViewDataBinding.bind(component, view, R.layout.durv_document_item_employees_rv);
  }
}
