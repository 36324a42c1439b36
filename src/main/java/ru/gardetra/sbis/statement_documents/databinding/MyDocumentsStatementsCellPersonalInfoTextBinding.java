/*
 * Declares the binding holder for the personal-info text cell layout, shaped like the selection
 * cell binding but holding a multiline input. It keeps final references to the root
 * ConstraintLayout, the multiline input and the remove text view, plus a Bindable
 * PersonalInfoTextCell slot. Every inflate and bind helper ends in ViewDataBinding with the
 * my_documents_statements_cell_personal_info_text resource and the default component unless one is
 * given. setViewModel is abstract, and getViewModel returns the last stored model or null.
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
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoTextCell;

public abstract class MyDocumentsStatementsCellPersonalInfoTextBinding extends ViewDataBinding {
  @NonNull
  public final MultilineInputView myDocumentsStatementsCellPersonalInfoTextInput;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellPersonalInfoTextLayout;

  @NonNull
  public final SbisTextView myDocumentsStatementsCellPersonalInfoTextRemove;

  /**
   * Bindable, so a notifyPropertyChanged for viewModel from an implementing setter reaches
   * observers of this binding.
   */
  @Bindable
  protected PersonalInfoTextCell mViewModel;

  /**
   * The views arrive already located in the inflated layout; _localFieldCount sets how many
   * observable slots the binding may register.
   */
  public MyDocumentsStatementsCellPersonalInfoTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultilineInputView myDocumentsStatementsCellPersonalInfoTextInput,
      ConstraintLayout myDocumentsStatementsCellPersonalInfoTextLayout,
      SbisTextView myDocumentsStatementsCellPersonalInfoTextRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellPersonalInfoTextInput = myDocumentsStatementsCellPersonalInfoTextInput;
    this.myDocumentsStatementsCellPersonalInfoTextLayout = myDocumentsStatementsCellPersonalInfoTextLayout;
    this.myDocumentsStatementsCellPersonalInfoTextRemove = myDocumentsStatementsCellPersonalInfoTextRemove;
  }

  public abstract void setViewModel(@Nullable PersonalInfoTextCell viewModel);

  @Nullable
  public PersonalInfoTextCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellPersonalInfoTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellPersonalInfoTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates with a null parent and attachToRoot false, so the caller must
    // add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellPersonalInfoTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated root is also added to root; either way the returned
    // binding belongs to that root view.
    return ViewDataBinding.<MyDocumentsStatementsCellPersonalInfoTextBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_personal_info_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellPersonalInfoTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellPersonalInfoTextBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_personal_info_text, null, false, component);
  }

  public static MyDocumentsStatementsCellPersonalInfoTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellPersonalInfoTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from this same text cell layout.
    return (MyDocumentsStatementsCellPersonalInfoTextBinding)bind(component, view, R.layout.my_documents_statements_cell_personal_info_text);
  }
}
