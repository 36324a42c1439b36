/*
 * Typed handle onto the two text views of the material-child titles cell layout and its
 * MaterialChildTitlesCell view model. The abstract class stores the views and the bindable field,
 * and a subclass implements setViewModel. Instances come from the inflate overloads, which inflate
 * the layout, or from the bind overloads, which attach to a view already inflated from it. The
 * overloads without a component delegate to the deprecated ones with DataBindingUtil's default
 * component.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialChildTitlesCell;

public abstract class MyDocumentsStatementsCellMaterialChildTitlesBinding extends ViewDataBinding {
  @NonNull
  public final TextView myDocumentsStatementsCellMaterialChildTitlesText1;

  @NonNull
  public final TextView myDocumentsStatementsCellMaterialChildTitlesText2;

  /**
   * May be null; read by getViewModel and written only through the subclass's setViewModel.
   */
  @Bindable
  public MaterialChildTitlesCell mViewModel;

  /**
   * Stores the two views the subclass located; _localFieldCount is passed to ViewDataBinding to
   * reserve observable slots.
   */
  public MyDocumentsStatementsCellMaterialChildTitlesBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      TextView myDocumentsStatementsCellMaterialChildTitlesText1,
      TextView myDocumentsStatementsCellMaterialChildTitlesText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellMaterialChildTitlesText1 = myDocumentsStatementsCellMaterialChildTitlesText1;
    this.myDocumentsStatementsCellMaterialChildTitlesText2 = myDocumentsStatementsCellMaterialChildTitlesText2;
  }

  /**
   * Abstract here; the concrete binding decides how the model's data reaches the two text views.
   */
  public abstract void setViewModel(@Nullable MaterialChildTitlesCell viewModel);

  @Nullable
  public MaterialChildTitlesCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellMaterialChildTitlesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellMaterialChildTitlesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Deprecated overload: the given component replaces the default, and inflateInternal builds
    // the binding for the titles layout.
    return ViewDataBinding.<MyDocumentsStatementsCellMaterialChildTitlesBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_material_child_titles, root, attachToRoot, component);
  }

  @NonNull
  public static MyDocumentsStatementsCellMaterialChildTitlesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellMaterialChildTitlesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated views unattached.
    return ViewDataBinding.<MyDocumentsStatementsCellMaterialChildTitlesBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_material_child_titles, null, false, component);
  }

  public static MyDocumentsStatementsCellMaterialChildTitlesBinding bind(@NonNull View view) {
    // For a view already inflated from the titles layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellMaterialChildTitlesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the titles layout id to ViewDataBinding.bind and casts the binding it returns to this
    // type.
    return (MyDocumentsStatementsCellMaterialChildTitlesBinding)bind(component, view, R.layout.my_documents_statements_cell_material_child_titles);
  }
}
