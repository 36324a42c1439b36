/*
 * Base data binding for the skeleton cell layout, holding final references to its eight
 * placeholder views, its two Guidelines and the bound SkeletonCell. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.my_documents_detail_skeleton_cell, using DataBindingUtil's default component unless one
 * is passed. Subclasses supply setViewModel and decide what a new cell does to the views.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.SkeletonCell;

/**
 * Fields are public and final, so callers reach the placeholder views directly without lookups.
 */
public abstract class MyDocumentsDetailSkeletonCellBinding extends ViewDataBinding {
  @NonNull
  public final View documentCadresEdoSkeletonCreationDate;

  @NonNull
  public final View documentCadresEdoSkeletonDepartment;

  @NonNull
  public final View documentCadresEdoSkeletonFirstAndPatronymicName;

  @NonNull
  public final View documentCadresEdoSkeletonHeader;

  @NonNull
  public final View documentCadresEdoSkeletonLastName;

  @NonNull
  public final View documentCadresEdoSkeletonNumber;

  @NonNull
  public final View documentCadresEdoSkeletonPosition;

  @NonNull
  public final View documentCadresEdoSkeletonUserPhoto;

  @NonNull
  public final Guideline documentDetailCadresEdoSkeletonLineEnd;

  @NonNull
  public final Guideline documentDetailCadresEdoSkeletonLineStart;

  @Bindable
  public SkeletonCell mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. The views arrive already
   * located, and this constructor only stores them.
   */
  public MyDocumentsDetailSkeletonCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull View documentCadresEdoSkeletonCreationDate,
      @NonNull View documentCadresEdoSkeletonDepartment,
      @NonNull View documentCadresEdoSkeletonFirstAndPatronymicName,
      @NonNull View documentCadresEdoSkeletonHeader, @NonNull View documentCadresEdoSkeletonLastName,
      @NonNull View documentCadresEdoSkeletonNumber, @NonNull View documentCadresEdoSkeletonPosition,
      @NonNull View documentCadresEdoSkeletonUserPhoto,
      @NonNull Guideline documentDetailCadresEdoSkeletonLineEnd,
      @NonNull Guideline documentDetailCadresEdoSkeletonLineStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCadresEdoSkeletonCreationDate = documentCadresEdoSkeletonCreationDate;
    this.documentCadresEdoSkeletonDepartment = documentCadresEdoSkeletonDepartment;
    this.documentCadresEdoSkeletonFirstAndPatronymicName = documentCadresEdoSkeletonFirstAndPatronymicName;
    this.documentCadresEdoSkeletonHeader = documentCadresEdoSkeletonHeader;
    this.documentCadresEdoSkeletonLastName = documentCadresEdoSkeletonLastName;
    this.documentCadresEdoSkeletonNumber = documentCadresEdoSkeletonNumber;
    this.documentCadresEdoSkeletonPosition = documentCadresEdoSkeletonPosition;
    this.documentCadresEdoSkeletonUserPhoto = documentCadresEdoSkeletonUserPhoto;
    this.documentDetailCadresEdoSkeletonLineEnd = documentDetailCadresEdoSkeletonLineEnd;
    this.documentDetailCadresEdoSkeletonLineStart = documentDetailCadresEdoSkeletonLineStart;
  }

  /**
   * The concrete binding implements this and decides whether setting the cell marks anything dirty
   * or requests a rebind.
   */
  public abstract void setViewModel(@Nullable SkeletonCell viewModel);

  @Nullable
  public SkeletonCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsDetailSkeletonCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsDetailSkeletonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsDetailSkeletonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, passes root and attachToRoot to the inflation and wraps
    // the result in a binding.
    return ViewDataBinding.<MyDocumentsDetailSkeletonCellBinding>inflateInternal(inflater, R.layout.my_documents_detail_skeleton_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyDocumentsDetailSkeletonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the caller's component.
    return ViewDataBinding.<MyDocumentsDetailSkeletonCellBinding>inflateInternal(inflater, R.layout.my_documents_detail_skeleton_cell, null, false, component);
  }

  public static MyDocumentsDetailSkeletonCellBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsDetailSkeletonCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind(component, view, layoutId) is cast to this type.
    return (MyDocumentsDetailSkeletonCellBinding)bind(component, view, R.layout.my_documents_detail_skeleton_cell);
  }
}
