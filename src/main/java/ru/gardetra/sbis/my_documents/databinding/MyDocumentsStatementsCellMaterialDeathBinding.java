/*
 * Declares the typed view fields and the view-model slot for the material-death cell layout, plus
 * static factories that inflate or bind that layout and return it as this binding type. Each
 * factory without a component argument fills in DataBindingUtil's default component, and the
 * inflate overloads all end in inflateInternal with the same layout resource. The view model is
 * stored by the subclass's setViewModel, and getViewModel only reads it back.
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
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialDeathCell;

public abstract class MyDocumentsStatementsCellMaterialDeathBinding extends ViewDataBinding {
  @NonNull
  public final DateInputView myDocumentsStatementsCellMaterialDeathDate;

  @NonNull
  public final FrameLayout myDocumentsStatementsCellMaterialDeathDateClick;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellMaterialDeathLayout;

  @NonNull
  public final TextInputView myDocumentsStatementsCellMaterialDeathName;

  @NonNull
  public final FrameLayout myDocumentsStatementsCellMaterialDeathNameClick;

  @NonNull
  public final TextInputView myDocumentsStatementsMaterialDeathRelation;

  /**
   * Holds the last cell passed to setViewModel and may be null; the inverse listeners in
   * MyDocumentsStatementsCellMaterialDeathBindingImpl read it at the moment they fire.
   */
  @Bindable
  public MaterialDeathCell mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the six views arrive
   * already located in the inflated hierarchy and are stored unchanged.
   */
  public MyDocumentsStatementsCellMaterialDeathBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DateInputView myDocumentsStatementsCellMaterialDeathDate,
      FrameLayout myDocumentsStatementsCellMaterialDeathDateClick,
      ConstraintLayout myDocumentsStatementsCellMaterialDeathLayout,
      TextInputView myDocumentsStatementsCellMaterialDeathName,
      FrameLayout myDocumentsStatementsCellMaterialDeathNameClick,
      TextInputView myDocumentsStatementsMaterialDeathRelation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellMaterialDeathDate = myDocumentsStatementsCellMaterialDeathDate;
    this.myDocumentsStatementsCellMaterialDeathDateClick = myDocumentsStatementsCellMaterialDeathDateClick;
    this.myDocumentsStatementsCellMaterialDeathLayout = myDocumentsStatementsCellMaterialDeathLayout;
    this.myDocumentsStatementsCellMaterialDeathName = myDocumentsStatementsCellMaterialDeathName;
    this.myDocumentsStatementsCellMaterialDeathNameClick = myDocumentsStatementsCellMaterialDeathNameClick;
    this.myDocumentsStatementsMaterialDeathRelation = myDocumentsStatementsMaterialDeathRelation;
  }

  /**
   * MyDocumentsStatementsCellMaterialDeathBindingImpl stores the cell, marks it dirty and
   * schedules a rebind rather than updating the views at once.
   */
  public abstract void setViewModel(@Nullable MaterialDeathCell viewModel);

  @Nullable
  public MaterialDeathCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellMaterialDeathBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through to the inflater as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellMaterialDeathBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached: a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellMaterialDeathBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellMaterialDeathBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_material_death, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellMaterialDeathBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellMaterialDeathBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_material_death, root, attachToRoot, component);
  }

  public static MyDocumentsStatementsCellMaterialDeathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellMaterialDeathBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource id tells the library which binding to build for the view, and the result
    // is cast to this type.
    return (MyDocumentsStatementsCellMaterialDeathBinding)bind(component, view, R.layout.my_documents_statements_cell_material_death);
  }
}
