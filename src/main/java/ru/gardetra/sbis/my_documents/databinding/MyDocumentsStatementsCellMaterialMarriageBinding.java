/*
 * Declares the abstract binding between the material-marriage statement cell layout and a
 * MaterialMarriageCell view model. It holds the date input, its click frame and the root
 * ConstraintLayout as final view fields. Every static inflate and bind method ends in a
 * ViewDataBinding helper keyed by one layout resource, and uses DataBindingUtil's default
 * component when none is passed. A concrete subclass supplies setViewModel and the rebinding
 * logic.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialMarriageCell;

public abstract class MyDocumentsStatementsCellMaterialMarriageBinding extends ViewDataBinding {
  @NonNull
  public final DateInputView myDocumentsStatementsCellMaterialMarriageDate;

  @NonNull
  public final FrameLayout myDocumentsStatementsCellMaterialMarriageDateClick;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellMaterialMarriageLayout;

  @Bindable
  public MaterialMarriageCell mViewModel;

  /**
   * Takes views the subclass has already found in the inflated hierarchy; the local field count
   * tells ViewDataBinding how many observable slots to keep listeners for.
   */
  public MyDocumentsStatementsCellMaterialMarriageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DateInputView myDocumentsStatementsCellMaterialMarriageDate,
      FrameLayout myDocumentsStatementsCellMaterialMarriageDateClick,
      ConstraintLayout myDocumentsStatementsCellMaterialMarriageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellMaterialMarriageDate = myDocumentsStatementsCellMaterialMarriageDate;
    this.myDocumentsStatementsCellMaterialMarriageDateClick = myDocumentsStatementsCellMaterialMarriageDateClick;
    this.myDocumentsStatementsCellMaterialMarriageLayout = myDocumentsStatementsCellMaterialMarriageLayout;
  }

  public abstract void setViewModel(@Nullable MaterialMarriageCell viewModel);

  @Nullable
  public MaterialMarriageCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellMaterialMarriageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellMaterialMarriageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyDocumentsStatementsCellMaterialMarriageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellMaterialMarriageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the cell layout by resource id and returns the binding object
    // created for it; with attachToRoot true the new view is added to root.
    return ViewDataBinding.<MyDocumentsStatementsCellMaterialMarriageBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_material_marriage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellMaterialMarriageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<MyDocumentsStatementsCellMaterialMarriageBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_material_marriage, null, false, component);
  }

  @Deprecated
  public static MyDocumentsStatementsCellMaterialMarriageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout; the cast assumes the
    // view came from it.
    return (MyDocumentsStatementsCellMaterialMarriageBinding)bind(component, view, R.layout.my_documents_statements_cell_material_marriage);
  }
}
