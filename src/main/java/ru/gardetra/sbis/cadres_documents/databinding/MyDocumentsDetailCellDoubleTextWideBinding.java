/*
 * Typed binding for the wide two-text cell layout, holding a DoubleTextWideCell view model. Unlike
 * the plain double-text binding, it exposes the layout's two SbisTextViews and its LinearLayout
 * container as public final fields, which a subclass constructor hands in. Overloads without a
 * component use DataBindingUtil's default one and go through the component-taking overloads to the
 * ViewDataBinding helpers with R.layout.my_documents_detail_cell_double_text_wide. Writing the
 * model into those views is left to whatever subclass implements setViewModel.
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
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextWideCell;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

@SuppressWarnings("ALL")
public abstract class MyDocumentsDetailCellDoubleTextWideBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView documentCadresEdoDoubleTextFirstValue;

  @NonNull
  public final SbisTextView documentCadresEdoDoubleTextSecondValue;

  @NonNull
  public final LinearLayout documentCadresEdoDoubleTextWideContainer;

  /**
   * Protected so that the subclass's setViewModel can store into it; getViewModel returns null
   * until it is set.
   */
  @Bindable
  protected DoubleTextWideCell mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The three views are
   * stored exactly as passed, with no checks, and cannot be reassigned afterwards.
   */
  public MyDocumentsDetailCellDoubleTextWideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView documentCadresEdoDoubleTextFirstValue,
      SbisTextView documentCadresEdoDoubleTextSecondValue,
      LinearLayout documentCadresEdoDoubleTextWideContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCadresEdoDoubleTextFirstValue = documentCadresEdoDoubleTextFirstValue;
    this.documentCadresEdoDoubleTextSecondValue = documentCadresEdoDoubleTextSecondValue;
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

  public static MyDocumentsDetailCellDoubleTextWideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellDoubleTextWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params even if attachToRoot is false.
    return ViewDataBinding.<MyDocumentsDetailCellDoubleTextWideBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_double_text_wide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellDoubleTextWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<MyDocumentsDetailCellDoubleTextWideBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_double_text_wide, null, false, component);
  }

  @Deprecated
  public static MyDocumentsDetailCellDoubleTextWideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base bind builds the binding for it; the cast assumes the
    // view was inflated from this same layout.
    return (MyDocumentsDetailCellDoubleTextWideBinding)bind(component, view, R.layout.my_documents_detail_cell_double_text_wide);
  }
}
