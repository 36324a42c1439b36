/*
 * Base binding for the input-view cell layout: it stores the bound InputViewCell and offers
 * inflate and bind factories for that layout. Unlike the other cell bindings, it exposes no view
 * fields, so callers reach the views only through the root or the implementation. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated variants,
 * which do the actual inflating or binding against the layout resource.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.InputViewCell;

public abstract class CadresDocumentsCellInputViewBinding extends ViewDataBinding {
  /**
   * Written by the implementation's setViewModel; null until a cell is set.
   */
  @Bindable
  protected InputViewCell mViewModel;

  public CadresDocumentsCellInputViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable InputViewCell viewModel);

  @Nullable
  public InputViewCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CadresDocumentsCellInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CadresDocumentsCellInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CadresDocumentsCellInputViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CadresDocumentsCellInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CadresDocumentsCellInputViewBinding>inflateInternal(inflater, R.layout.cadres_documents_cell_input_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CadresDocumentsCellInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root.
    return ViewDataBinding.<CadresDocumentsCellInputViewBinding>inflateInternal(inflater, R.layout.cadres_documents_cell_input_view, null, false, component);
  }

  @Deprecated
  public static CadresDocumentsCellInputViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets bind choose the binding class, and the result is cast to this type.
    return (CadresDocumentsCellInputViewBinding)bind(component, view, R.layout.cadres_documents_cell_input_view);
  }
}
