/*
 * Gives callers typed access to a DoubleTextWideCell row. The container LinearLayout with an id is
 * exposed as a final field, while the cell is held in mViewModel behind a getter and an abstract
 * setter. The static factories all resolve to this layout's id, either inflating a fresh view
 * through ViewDataBinding.inflateInternal or binding one that already exists, and the overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextWideCell;

/**
 * Binding for the my_documents_detail_cell_double_text_wide layout: the views it binds or looks up
 * by id and the DoubleTextWideCell it shows. The subclass implements the setters so it can mark
 * the binding dirty.
 */
public abstract class MyDocumentsDetailCellDoubleTextWideBinding extends ViewDataBinding {
  /**
   * Set once from the constructor argument and final, so it points at the same view for the
   * binding's whole lifetime.
   */
  @NonNull
  public final LinearLayout documentCadresEdoDoubleTextWideContainer;

  @Bindable
  protected DoubleTextWideCell mViewModel;

  /**
   * Protected, so only subclasses construct it, passing in the views they looked up for the
   * layout.
   */
  protected MyDocumentsDetailCellDoubleTextWideBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayout documentCadresEdoDoubleTextWideContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCadresEdoDoubleTextWideContainer = documentCadresEdoDoubleTextWideContainer;
  }

  public abstract void setViewModel(@Nullable DoubleTextWideCell viewModel);

  @Nullable
  public DoubleTextWideCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsDetailCellDoubleTextWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsDetailCellDoubleTextWideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellDoubleTextWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsDetailCellDoubleTextWideBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_double_text_wide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellDoubleTextWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<MyDocumentsDetailCellDoubleTextWideBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_double_text_wide, null, false, component);
  }

  @NonNull
  public static MyDocumentsDetailCellDoubleTextWideBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellDoubleTextWideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a my_documents_detail_cell_double_text_wide layout.
    return (MyDocumentsDetailCellDoubleTextWideBinding)bind(component, view, R.layout.my_documents_detail_cell_double_text_wide);
  }
}
