/*
 * Typed handle onto the views of the material-child cell layout and its MaterialChildCell view
 * model. The abstract class stores one final reference per bound view plus the bindable view-model
 * field, and leaves setViewModel and the binding work to a subclass. Instances come from the
 * inflate overloads, which inflate the layout, or from the bind overloads, which attach to a view
 * already inflated from it. The overloads without a component argument delegate to the deprecated
 * ones with DataBindingUtil's default component, so every path ends in ViewDataBinding.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialChildCell;

/**
 * The constructor only stores views that have already been located; inflate and bind below are the
 * entry points that locate them and create the concrete instance.
 */
public abstract class MyDocumentsStatementsCellMaterialChildBinding extends ViewDataBinding {
  @NonNull
  public final Barrier myDocumentsStatementsCellMaterialChildBarrier;

  @NonNull
  public final TextView myDocumentsStatementsCellMaterialChildButtonAdd;

  @NonNull
  public final TextView myDocumentsStatementsCellMaterialChildButtonRemove;

  @NonNull
  public final DateInputView myDocumentsStatementsCellMaterialChildDate;

  /**
   * Click target separate from the date input itself; the binding attaches the view model's date
   * click action to this frame.
   */
  @NonNull
  public final FrameLayout myDocumentsStatementsCellMaterialChildDateClick;

  /**
   * In the binding this container receives the view model's name click action.
   */
  @NonNull
  public final FrameLayout myDocumentsStatementsCellMaterialChildDateContainer;

  /**
   * Root of the layout; the binding applies the view model's configured paddings to it.
   */
  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellMaterialChildLayout;

  @NonNull
  public final TextInputView myDocumentsStatementsCellMaterialChildName;

  /**
   * May be null; read through getViewModel and written by the subclass's setViewModel, which also
   * schedules a rebind.
   */
  @Bindable
  public MaterialChildCell mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the concrete
   * subclass passes five.
   */
  public MyDocumentsStatementsCellMaterialChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier myDocumentsStatementsCellMaterialChildBarrier,
      TextView myDocumentsStatementsCellMaterialChildButtonAdd,
      TextView myDocumentsStatementsCellMaterialChildButtonRemove,
      DateInputView myDocumentsStatementsCellMaterialChildDate,
      FrameLayout myDocumentsStatementsCellMaterialChildDateClick,
      FrameLayout myDocumentsStatementsCellMaterialChildDateContainer,
      ConstraintLayout myDocumentsStatementsCellMaterialChildLayout,
      TextInputView myDocumentsStatementsCellMaterialChildName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellMaterialChildBarrier = myDocumentsStatementsCellMaterialChildBarrier;
    this.myDocumentsStatementsCellMaterialChildButtonAdd = myDocumentsStatementsCellMaterialChildButtonAdd;
    this.myDocumentsStatementsCellMaterialChildButtonRemove = myDocumentsStatementsCellMaterialChildButtonRemove;
    this.myDocumentsStatementsCellMaterialChildDate = myDocumentsStatementsCellMaterialChildDate;
    this.myDocumentsStatementsCellMaterialChildDateClick = myDocumentsStatementsCellMaterialChildDateClick;
    this.myDocumentsStatementsCellMaterialChildDateContainer = myDocumentsStatementsCellMaterialChildDateContainer;
    this.myDocumentsStatementsCellMaterialChildLayout = myDocumentsStatementsCellMaterialChildLayout;
    this.myDocumentsStatementsCellMaterialChildName = myDocumentsStatementsCellMaterialChildName;
  }

  public abstract void setViewModel(@Nullable MaterialChildCell viewModel);

  @Nullable
  public MaterialChildCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellMaterialChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellMaterialChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Deprecated overload: the given component replaces the default one, and inflateInternal
    // returns the binding created for this layout.
    return ViewDataBinding.<MyDocumentsStatementsCellMaterialChildBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_material_child, root, attachToRoot, component);
  }

  @NonNull
  public static MyDocumentsStatementsCellMaterialChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellMaterialChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the inflated views are not attached anywhere.
    return ViewDataBinding.<MyDocumentsStatementsCellMaterialChildBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_material_child, null, false, component);
  }

  public static MyDocumentsStatementsCellMaterialChildBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellMaterialChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding creates the binding for this layout, then casts
    // the result to this type.
    return (MyDocumentsStatementsCellMaterialChildBinding)bind(component, view, R.layout.my_documents_statements_cell_material_child);
  }
}
