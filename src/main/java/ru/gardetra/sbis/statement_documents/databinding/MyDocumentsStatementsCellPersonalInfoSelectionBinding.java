/*
 * Declares the binding holder for the personal-info selection cell layout. It keeps final
 * references to the root ConstraintLayout, the value-selection input and the remove text view,
 * plus a slot for the bound PersonalInfoSelectionCell. Every inflate and bind helper ends in
 * ViewDataBinding with the my_documents_statements_cell_personal_info_selection resource, and uses
 * the default binding component unless a caller passes one. setViewModel is abstract and
 * implemented by the concrete subclass. getViewModel returns whatever that setter last stored, or
 * null before any model is set.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoSelectionCell;

/**
 * Abstract because the subclass owns the dirty flags and rebinding; this base only fixes the three
 * view fields and the model slot.
 */
public abstract class MyDocumentsStatementsCellPersonalInfoSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ValueSelectionInputView myDocumentsStatementsCellPersonalInfoSelectionInput;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellPersonalInfoSelectionLayout;

  @NonNull
  public final SbisTextView myDocumentsStatementsCellPersonalInfoSelectionRemove;

  /**
   * Bindable, so notifyPropertyChanged(BR.viewModel) from the subclass setter reaches observers of
   * this binding's viewModel property.
   */
  @Bindable
  protected PersonalInfoSelectionCell mViewModel;

  /**
   * The views arrive already located in the inflated hierarchy; _localFieldCount is how many
   * observable slots the binding may register, which the subclass passes as 3.
   */
  public MyDocumentsStatementsCellPersonalInfoSelectionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ValueSelectionInputView myDocumentsStatementsCellPersonalInfoSelectionInput,
      ConstraintLayout myDocumentsStatementsCellPersonalInfoSelectionLayout,
      SbisTextView myDocumentsStatementsCellPersonalInfoSelectionRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellPersonalInfoSelectionInput = myDocumentsStatementsCellPersonalInfoSelectionInput;
    this.myDocumentsStatementsCellPersonalInfoSelectionLayout = myDocumentsStatementsCellPersonalInfoSelectionLayout;
    this.myDocumentsStatementsCellPersonalInfoSelectionRemove = myDocumentsStatementsCellPersonalInfoSelectionRemove;
  }

  public abstract void setViewModel(@Nullable PersonalInfoSelectionCell viewModel);

  @Nullable
  public PersonalInfoSelectionCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellPersonalInfoSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellPersonalInfoSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, with a null parent and attachToRoot false, so the
    // caller must add the root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellPersonalInfoSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it; when
    // attachToRoot is true the root view is also added to root.
    return ViewDataBinding.<MyDocumentsStatementsCellPersonalInfoSelectionBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_personal_info_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellPersonalInfoSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellPersonalInfoSelectionBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_personal_info_selection, null, false, component);
  }

  public static MyDocumentsStatementsCellPersonalInfoSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellPersonalInfoSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from this same layout resource.
    return (MyDocumentsStatementsCellPersonalInfoSelectionBinding)bind(component, view, R.layout.my_documents_statements_cell_personal_info_selection);
  }
}
