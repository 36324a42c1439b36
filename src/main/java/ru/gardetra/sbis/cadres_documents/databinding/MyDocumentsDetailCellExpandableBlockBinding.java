/*
 * Holds the three text views of the expandable-block cell layout and the ExpandableCell view model
 * bound to them. It creates a binding either by inflating
 * my_documents_detail_cell_expandable_block or by attaching to a view already inflated from it.
 * Every inflate and bind overload ends in the library's inflateInternal or bind call with that
 * layout id, and uses the default binding component when the caller passes none. A subclass
 * implements setViewModel, which stores mViewModel for getViewModel to return and schedules a
 * rebind.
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
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.ExpandableCell;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class MyDocumentsDetailCellExpandableBlockBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView documentCadresEdoExpandedBlockName;

  @NonNull
  public final SbisTextView documentDetailCadresEdoExpandedArrow;

  @NonNull
  public final SbisTextView documentDetailCadresEdoExpandedBlockSecondName;

  @Bindable
  protected ExpandableCell mViewModel;

  /**
   * The three views arrive already located by the subclass, in this parameter order;
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  public MyDocumentsDetailCellExpandableBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView documentCadresEdoExpandedBlockName,
      SbisTextView documentDetailCadresEdoExpandedArrow,
      SbisTextView documentDetailCadresEdoExpandedBlockSecondName) {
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
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsDetailCellExpandableBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout root's own layout parameters
    // are not applied until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellExpandableBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Marked deprecated like the other component-taking overloads; the overloads without a
    // component all reach this call or the next one.
    return ViewDataBinding.<MyDocumentsDetailCellExpandableBlockBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_expandable_block, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellExpandableBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsDetailCellExpandableBlockBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_expandable_block, root, attachToRoot, component);
  }

  public static MyDocumentsDetailCellExpandableBlockBinding bind(@NonNull View view) {
    // Meant for a view already inflated from my_documents_detail_cell_expandable_block; the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsDetailCellExpandableBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyDocumentsDetailCellExpandableBlockBinding)bind(component, view, R.layout.my_documents_detail_cell_expandable_block);
  }
}
