/*
 * Typed handle on an employee row of this layout: four views with ids and a Guideline are exposed
 * as final public fields, and the EmployeeCell shown is held in mViewModel behind a getter and an
 * abstract setter. A caller creates it through an inflate overload, or attaches it to an existing
 * view through bind, and then sets the cell. The subclass's setter is where changes are marked for
 * the next bind pass. The overloads without a component pass DataBindingUtil's default component
 * on to the deprecated ones, which use this layout's id.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.EmployeeCell;

/**
 * Binding for the my_documents_detail_cell_employee layout: the views it binds or looks up by id
 * and the EmployeeCell it shows. The subclass implements the setters so it can mark the binding
 * dirty.
 */
public abstract class MyDocumentsDetailCellEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentCadresEdoEmployeeName;

  @NonNull
  public final PersonView documentCadresEdoEmployeePhoto;

  @NonNull
  public final TextView documentCadresEdoEmployeePosition;

  @NonNull
  public final TextView documentCadresEdoEmployeeSum;

  /**
   * A constraint Guideline kept with the other views that have ids; callers can reach it even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline documentCadresEdoGuidelineMiddle;

  /**
   * Null until a cell is set through the subclass's setViewModel.
   */
  @Bindable
  protected EmployeeCell mViewModel;

  /**
   * The view arguments are assigned by position, so swapping two of the same type, such as the
   * TextViews, would compile yet point fields at the wrong views.
   */
  protected MyDocumentsDetailCellEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView documentCadresEdoEmployeeName,
      PersonView documentCadresEdoEmployeePhoto,
      TextView documentCadresEdoEmployeePosition,
      TextView documentCadresEdoEmployeeSum,
      Guideline documentCadresEdoGuidelineMiddle) {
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsDetailCellEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; either way, a given root supplies
    // the layout params.
    return ViewDataBinding.<MyDocumentsDetailCellEmployeeBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_employee, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsDetailCellEmployeeBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_employee, null, false, component);
  }

  @NonNull
  public static MyDocumentsDetailCellEmployeeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the overload below does the lookup by layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a my_documents_detail_cell_employee layout.
    return (MyDocumentsDetailCellEmployeeBinding)bind(component, view, R.layout.my_documents_detail_cell_employee);
  }
}
