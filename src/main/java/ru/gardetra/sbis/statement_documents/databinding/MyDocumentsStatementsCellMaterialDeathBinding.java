/*
 * Gives callers a typed handle on the material death cell layout. Six views from that layout are
 * exposed as final fields next to a MaterialDeathCell view model: a date input, two text inputs,
 * two FrameLayouts and a ConstraintLayout. A subclass supplies setViewModel and the binding logic.
 * Instances come from the inflate overloads, all of which end in ViewDataBinding.inflateInternal
 * with the same layout id, or from bind on a view inflated elsewhere. Overloads lacking a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.statement_documents.databinding;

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
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialDeathCell;

/**
 * Abstract so that the subclass holds the dirty flags and executeBindings, while this type fixes
 * which views and which model type callers see.
 */
public abstract class MyDocumentsStatementsCellMaterialDeathBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from a view the binding framework already
   * resolved, so it is final and non-null.
   */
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
   * Last model given to setViewModel; it is null until one is set and is returned unchanged by
   * getViewModel.
   */
  @Bindable
  protected MaterialDeathCell mViewModel;

  /**
   * The views are passed in already found by id, so this constructor only stores them;
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  public MyDocumentsStatementsCellMaterialDeathBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DateInputView myDocumentsStatementsCellMaterialDeathDate,
      FrameLayout myDocumentsStatementsCellMaterialDeathDateClick,
      ConstraintLayout myDocumentsStatementsCellMaterialDeathLayout,
      TextInputView myDocumentsStatementsCellMaterialDeathName,
      FrameLayout myDocumentsStatementsCellMaterialDeathNameClick,
      TextInputView myDocumentsStatementsMaterialDeathRelation) {
    // The base class gets the component, root and field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellMaterialDeathDate = myDocumentsStatementsCellMaterialDeathDate;
    this.myDocumentsStatementsCellMaterialDeathDateClick = myDocumentsStatementsCellMaterialDeathDateClick;
    this.myDocumentsStatementsCellMaterialDeathLayout = myDocumentsStatementsCellMaterialDeathLayout;
    this.myDocumentsStatementsCellMaterialDeathName = myDocumentsStatementsCellMaterialDeathName;
    this.myDocumentsStatementsCellMaterialDeathNameClick = myDocumentsStatementsCellMaterialDeathNameClick;
    this.myDocumentsStatementsMaterialDeathRelation = myDocumentsStatementsMaterialDeathRelation;
  }

  /**
   * Implementations record the model and request a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable MaterialDeathCell viewModel);

  @Nullable
  public MaterialDeathCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellMaterialDeathBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellMaterialDeathBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellMaterialDeathBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate overloads funnel here, so changing the layout id in this one place affects every
    // inflate path.
    return ViewDataBinding.<MyDocumentsStatementsCellMaterialDeathBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_material_death, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellMaterialDeathBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with no parent and no attach.
    return ViewDataBinding.<MyDocumentsStatementsCellMaterialDeathBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_material_death, null, false, component);
  }

  public static MyDocumentsStatementsCellMaterialDeathBinding bind(@NonNull View view) {
    // Use when the view already exists, and pair it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MyDocumentsStatementsCellMaterialDeathBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.bind builds for view, and the result is
    // cast to this type.
    return (MyDocumentsStatementsCellMaterialDeathBinding)bind(component, view, R.layout.my_documents_statements_cell_material_death);
  }
}
