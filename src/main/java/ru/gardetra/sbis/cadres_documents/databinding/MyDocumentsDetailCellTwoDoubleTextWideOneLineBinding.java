/*
 * Declares the typed binding for the wide, single-line, two-double-text cell layout. It exposes
 * the layout's LinearLayout container and a TwoDoubleTextWideOneLineCell view model. The static
 * inflate overloads load that layout through the data binding library, and the bind overloads
 * attach to an already inflated view of it. setViewModel is left abstract for the concrete binding
 * to implement, since it decides how the cell's data reaches the container.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TwoDoubleTextWideOneLineCell;

public abstract class MyDocumentsDetailCellTwoDoubleTextWideOneLineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout documentCadresEdoDoubleTextWideContainer;

  /**
   * Last view model passed to setViewModel and returned by getViewModel; it is null until one is
   * set.
   */
  @Bindable
  protected TwoDoubleTextWideOneLineCell mViewModel;

  /**
   * The container is located by the caller and kept as a final public field so code using the
   * binding can reach it directly.
   */
  public MyDocumentsDetailCellTwoDoubleTextWideOneLineBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout documentCadresEdoDoubleTextWideContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCadresEdoDoubleTextWideContainer = documentCadresEdoDoubleTextWideContainer;
  }

  public abstract void setViewModel(@Nullable TwoDoubleTextWideOneLineCell viewModel);

  @Nullable
  public TwoDoubleTextWideOneLineCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsDetailCellTwoDoubleTextWideOneLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellTwoDoubleTextWideOneLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the view is inflated against root for its layout params but is not
    // added to it.
    return ViewDataBinding.<MyDocumentsDetailCellTwoDoubleTextWideOneLineBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_two_double_text_wide_one_line, root, attachToRoot, component);
  }

  @NonNull
  public static MyDocumentsDetailCellTwoDoubleTextWideOneLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellTwoDoubleTextWideOneLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent means the root view gets no layout params from any container and is
    // attached nowhere.
    return ViewDataBinding.<MyDocumentsDetailCellTwoDoubleTextWideOneLineBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_two_double_text_wide_one_line, null, false, component);
  }

  public static MyDocumentsDetailCellTwoDoubleTextWideOneLineBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsDetailCellTwoDoubleTextWideOneLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up or creates the binding for this layout id on the given view, and the
    // result is cast to this type.
    return (MyDocumentsDetailCellTwoDoubleTextWideOneLineBinding)bind(component, view, R.layout.my_documents_detail_cell_two_double_text_wide_one_line);
  }
}
