/*
 * Declares the binding for a cell with a name input, a date input with a clickable overlay and
 * container, add and remove text buttons, a constraint layout root and a barrier. The constructor
 * stores each view once. The static inflate and bind overloads all target the same layout resource
 * and return the concrete binding. The view model sits in a bindable field that only the
 * subclass's setViewModel assigns. Callers inflate or bind first, then call setViewModel, and the
 * subclass turns that model's observable fields into view state on the next rebind.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialChildCell;

public abstract class MyDocumentsStatementsCellMaterialChildBinding extends ViewDataBinding {
  /**
   * Mapped by view id rather than by a binding tag, so unlike the other views its tag is left
   * untouched by the concrete binding.
   */
  @NonNull
  public final Barrier myDocumentsStatementsCellMaterialChildBarrier;

  @NonNull
  public final SbisTextView myDocumentsStatementsCellMaterialChildButtonAdd;

  @NonNull
  public final SbisTextView myDocumentsStatementsCellMaterialChildButtonRemove;

  @NonNull
  public final DateInputView myDocumentsStatementsCellMaterialChildDate;

  /**
   * A separate clickable layer for the date; the concrete binding attaches the date-click action
   * to it rather than to the date input.
   */
  @NonNull
  public final FrameLayout myDocumentsStatementsCellMaterialChildDateClick;

  @NonNull
  public final FrameLayout myDocumentsStatementsCellMaterialChildDateContainer;

  /**
   * Root of the layout; the concrete binding applies the config's paddings to it.
   */
  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellMaterialChildLayout;

  @NonNull
  public final TextInputView myDocumentsStatementsCellMaterialChildName;

  /**
   * Read through getViewModel; assignment goes through setViewModel so that the change is flagged
   * and a rebind is requested.
   */
  @Bindable
  protected MaterialChildCell mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, which is five in the
   * concrete binding, one per registration id.
   */
  public MyDocumentsStatementsCellMaterialChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier myDocumentsStatementsCellMaterialChildBarrier,
      SbisTextView myDocumentsStatementsCellMaterialChildButtonAdd,
      SbisTextView myDocumentsStatementsCellMaterialChildButtonRemove,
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

  @NonNull
  public static MyDocumentsStatementsCellMaterialChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellMaterialChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<MyDocumentsStatementsCellMaterialChildBinding>inflateInternal(inflater, ru.gardetra.sbis.statement_documents.R.layout.my_documents_statements_cell_material_child, root, attachToRoot, component);
  }

  @NonNull
  public static MyDocumentsStatementsCellMaterialChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellMaterialChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached root with no parent layout parameters.
    return ViewDataBinding.<MyDocumentsStatementsCellMaterialChildBinding>inflateInternal(inflater, ru.gardetra.sbis.statement_documents.R.layout.my_documents_statements_cell_material_child, null, false, component);
  }

  public static MyDocumentsStatementsCellMaterialChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellMaterialChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the given view was inflated from this same layout resource.
    return (MyDocumentsStatementsCellMaterialChildBinding)bind(component, view, ru.gardetra.sbis.statement_documents.R.layout.my_documents_statements_cell_material_child);
  }

  @Nullable
  public MaterialChildCell getViewModel() {
    // Returns only the stored reference; it is null until setViewModel has been called with a
    // model.
    return mViewModel;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind so that every
   * model-dependent view is refreshed.
   */
  public abstract void setViewModel(@Nullable MaterialChildCell viewModel);
}
