/*
 * Declares the public face of the employee-cell binding: fields for the name, photo, position and
 * sum views plus a middle guideline, the bindable EmployeeCell model, and static factories that
 * inflate or bind the my_documents_detail_cell_employee layout. Factories without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which do the work
 * through ViewDataBinding.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.EmployeeCell;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class MyDocumentsDetailCellEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView documentCadresEdoEmployeeName;

  @NonNull
  public final PersonView documentCadresEdoEmployeePhoto;

  @NonNull
  public final SbisTextView documentCadresEdoEmployeePosition;

  @NonNull
  public final SbisTextView documentCadresEdoEmployeeSum;

  @NonNull
  public final Guideline documentCadresEdoGuidelineMiddle;

  /**
   * Written by the subclass's setViewModel; getViewModel returns whatever was set last, and null
   * before the first call.
   */
  @Bindable
  protected EmployeeCell mViewModel;

  public MyDocumentsDetailCellEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView documentCadresEdoEmployeeName,
      PersonView documentCadresEdoEmployeePhoto, SbisTextView documentCadresEdoEmployeePosition,
      SbisTextView documentCadresEdoEmployeeSum, Guideline documentCadresEdoGuidelineMiddle) {
    // _localFieldCount is the number of observable fields the subclass registers for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCadresEdoEmployeeName = documentCadresEdoEmployeeName;
    this.documentCadresEdoEmployeePhoto = documentCadresEdoEmployeePhoto;
    this.documentCadresEdoEmployeePosition = documentCadresEdoEmployeePosition;
    this.documentCadresEdoEmployeeSum = documentCadresEdoEmployeeSum;
    this.documentCadresEdoGuidelineMiddle = documentCadresEdoGuidelineMiddle;
  }

  public abstract void setViewModel(@Nullable EmployeeCell viewModel);

  @Nullable
  public EmployeeCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsDetailCellEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsDetailCellEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyDocumentsDetailCellEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the employee layout under root. When attachToRoot is false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<MyDocumentsDetailCellEmployeeBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_employee, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<MyDocumentsDetailCellEmployeeBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_employee, null, false, component);
  }

  @Deprecated
  public static MyDocumentsDetailCellEmployeeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; ViewDataBinding.bind picks the
    // binding class registered for the layout id.
    return (MyDocumentsDetailCellEmployeeBinding)ViewDataBinding.bind(component, view, R.layout.my_documents_detail_cell_employee);
  }
}
