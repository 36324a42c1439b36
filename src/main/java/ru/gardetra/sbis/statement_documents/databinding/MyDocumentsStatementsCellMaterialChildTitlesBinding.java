/*
 * Gives callers a typed handle on the child-titles cell layout: its two text views and the
 * MaterialChildTitlesCell view model that feeds it. A subclass supplies setViewModel and the
 * actual binding work. Callers get an instance in one of two ways: an inflate overload, all of
 * which end in ViewDataBinding.inflateInternal with the same layout id, or bind on a view that
 * already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so they act like the component versions with the default
 * component.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialChildTitlesCell;

/**
 * Abstract so that the concrete subclass owns dirty tracking and executeBindings, while callers
 * only touch the view fields and the model accessors declared here.
 */
public abstract class MyDocumentsStatementsCellMaterialChildTitlesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from an already resolved view, which is why it can be final and
   * non-null.
   */
  @NonNull
  public final SbisTextView myDocumentsStatementsCellMaterialChildTitlesText1;

  @NonNull
  public final SbisTextView myDocumentsStatementsCellMaterialChildTitlesText2;

  /**
   * Last model passed to setViewModel; it stays null until one is set, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected MaterialChildTitlesCell mViewModel;

  /**
   * Views arrive already looked up, so this constructor only stores them; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  public MyDocumentsStatementsCellMaterialChildTitlesBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SbisTextView myDocumentsStatementsCellMaterialChildTitlesText1,
      SbisTextView myDocumentsStatementsCellMaterialChildTitlesText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellMaterialChildTitlesText1 = myDocumentsStatementsCellMaterialChildTitlesText1;
    this.myDocumentsStatementsCellMaterialChildTitlesText2 = myDocumentsStatementsCellMaterialChildTitlesText2;
  }

  /**
   * Implementations store the model and schedule a rebind; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable MaterialChildTitlesCell viewModel);

  @Nullable
  public MaterialChildTitlesCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellMaterialChildTitlesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellMaterialChildTitlesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellMaterialChildTitlesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here, so this layout id is the one link between this class and its
    // XML layout.
    return ViewDataBinding.<MyDocumentsStatementsCellMaterialChildTitlesBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_material_child_titles, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellMaterialChildTitlesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellMaterialChildTitlesBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_material_child_titles, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static MyDocumentsStatementsCellMaterialChildTitlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MyDocumentsStatementsCellMaterialChildTitlesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view, and the result is
    // cast to this type.
    return (MyDocumentsStatementsCellMaterialChildTitlesBinding)bind(component, view, R.layout.my_documents_statements_cell_material_child_titles);
  }
}
