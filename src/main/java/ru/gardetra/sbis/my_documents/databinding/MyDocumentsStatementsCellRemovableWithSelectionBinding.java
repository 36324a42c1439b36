/*
 * Holds the views of a list cell made of a title, a dash, a remove label and a value selection
 * input inside a ConstraintLayout, plus the RemovableWithSelectionCell it displays. Each static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same cell layout id. Overloads without a component pass DataBindingUtil's default one. Only
 * a subclass can supply setViewModel, while getViewModel just reads the protected field.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.RemovableWithSelectionCell;

/**
 * Binding for the my_documents_statements_cell_removable_with_selection layout: the views it binds
 * or looks up by id and the RemovableWithSelectionCell it shows. The subclass implements the
 * setters so it can mark the binding dirty.
 */
public abstract class MyDocumentsStatementsCellRemovableWithSelectionBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor exactly as the caller passes
   * it, with no null check behind the annotation.
   */
  @NonNull
  public final TextView myDocumentsStatementsCellRemovableWithSelectionDash;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellRemovableWithSelectionLayout;

  @NonNull
  public final TextView myDocumentsStatementsCellRemovableWithSelectionRemove;

  @NonNull
  public final TextView myDocumentsStatementsCellRemovableWithSelectionTitle;

  @NonNull
  public final ValueSelectionInputView myDocumentsStatementsCellSelectionInput;

  /**
   * Nothing in this class assigns this field, so getViewModel returns null until a subclass stores
   * a cell here.
   */
  @Bindable
  protected RemovableWithSelectionCell mViewModel;

  /**
   * The component, root view and local field count go straight to ViewDataBinding, and each view
   * argument lands in the field of the same name.
   */
  protected MyDocumentsStatementsCellRemovableWithSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView myDocumentsStatementsCellRemovableWithSelectionDash,
      ConstraintLayout myDocumentsStatementsCellRemovableWithSelectionLayout,
      TextView myDocumentsStatementsCellRemovableWithSelectionRemove,
      TextView myDocumentsStatementsCellRemovableWithSelectionTitle,
      ValueSelectionInputView myDocumentsStatementsCellSelectionInput) {
    // Java requires the super call first, so the view fields are only assigned after
    // ViewDataBinding has taken the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellRemovableWithSelectionDash = myDocumentsStatementsCellRemovableWithSelectionDash;
    this.myDocumentsStatementsCellRemovableWithSelectionLayout = myDocumentsStatementsCellRemovableWithSelectionLayout;
    this.myDocumentsStatementsCellRemovableWithSelectionRemove = myDocumentsStatementsCellRemovableWithSelectionRemove;
    this.myDocumentsStatementsCellRemovableWithSelectionTitle = myDocumentsStatementsCellRemovableWithSelectionTitle;
    this.myDocumentsStatementsCellSelectionInput = myDocumentsStatementsCellSelectionInput;
  }

  public abstract void setViewModel(@Nullable RemovableWithSelectionCell viewModel);

  @Nullable
  public RemovableWithSelectionCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellRemovableWithSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated cell is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellRemovableWithSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellRemovableWithSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so callers get this binding class without a cast of
    // their own.
    return ViewDataBinding.<MyDocumentsStatementsCellRemovableWithSelectionBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_removable_with_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellRemovableWithSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the cell's root view gets no layout parameters from
    // a parent here.
    return ViewDataBinding.<MyDocumentsStatementsCellRemovableWithSelectionBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_removable_with_selection, null, false, component);
  }

  @NonNull
  public static MyDocumentsStatementsCellRemovableWithSelectionBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with DataBindingUtil's default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellRemovableWithSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a my_documents_statements_cell_removable_with_selection layout.
    return (MyDocumentsStatementsCellRemovableWithSelectionBinding)bind(component, view, R.layout.my_documents_statements_cell_removable_with_selection);
  }
}
