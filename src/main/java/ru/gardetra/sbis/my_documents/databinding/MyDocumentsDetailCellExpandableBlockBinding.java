/*
 * Typed handle on an expandable block row: three TextViews with ids (the block name, a second name
 * and an arrow) are public final fields, and the ExpandableCell shown sits in mViewModel.
 * Instances come from the inflate overloads, which create the view tree from this layout, or from
 * bind, which wraps a view that already exists; both routes end with the layout id. Changing the
 * cell goes through the abstract setViewModel, so the subclass decides how that change reaches the
 * views.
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
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.ExpandableCell;

/**
 * Binding for the my_documents_detail_cell_expandable_block layout: the views it binds or looks up
 * by id and the ExpandableCell it shows. The subclass implements the setters so it can mark the
 * binding dirty.
 */
public abstract class MyDocumentsDetailCellExpandableBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentCadresEdoExpandedBlockName;

  @NonNull
  public final TextView documentDetailCadresEdoExpandedArrow;

  @NonNull
  public final TextView documentDetailCadresEdoExpandedBlockSecondName;

  /**
   * Null until setViewModel runs; getViewModel returns the same reference.
   */
  @Bindable
  protected ExpandableCell mViewModel;

  /**
   * Each view argument is stored in its matching final field. Since all three are TextViews,
   * argument order is the only thing tying each field to its view.
   */
  protected MyDocumentsDetailCellExpandableBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView documentCadresEdoExpandedBlockName,
      TextView documentDetailCadresEdoExpandedArrow,
      TextView documentDetailCadresEdoExpandedBlockSecondName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCadresEdoExpandedBlockName = documentCadresEdoExpandedBlockName;
    this.documentDetailCadresEdoExpandedArrow = documentDetailCadresEdoExpandedArrow;
    this.documentDetailCadresEdoExpandedBlockSecondName = documentDetailCadresEdoExpandedBlockSecondName;
  }

  public abstract void setViewModel(@Nullable ExpandableCell viewModel);

  @Nullable
  public ExpandableCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsDetailCellExpandableBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsDetailCellExpandableBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellExpandableBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through; the overload with no root fixes them to null
    // and false.
    return ViewDataBinding.<MyDocumentsDetailCellExpandableBlockBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_expandable_block, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellExpandableBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsDetailCellExpandableBlockBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_expandable_block, null, false, component);
  }

  @NonNull
  public static MyDocumentsDetailCellExpandableBlockBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for the lookup below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellExpandableBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a my_documents_detail_cell_expandable_block layout.
    return (MyDocumentsDetailCellExpandableBlockBinding)bind(component, view, R.layout.my_documents_detail_cell_expandable_block);
  }
}
