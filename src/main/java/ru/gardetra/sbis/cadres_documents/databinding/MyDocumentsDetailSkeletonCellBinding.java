/*
 * Defines the abstract binding for the document-detail skeleton layout. It holds the layout's
 * eight placeholder views and two guidelines as final fields, along with the SkeletonCell view
 * model. Its static inflate and bind methods create or attach a binding for
 * R.layout.my_documents_detail_skeleton_cell, and the overloads that take no component fall back
 * to DataBindingUtil's default component. A subclass supplies setViewModel and resolves the views
 * before passing them to the constructor.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.SkeletonCell;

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

  /**
   * Marked bindable so the viewModel property can be referenced from the layout; it is set through
   * the subclass's setViewModel.
   */
  @Bindable
  protected SkeletonCell mViewModel;

  public MyDocumentsDetailSkeletonCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View documentCadresEdoSkeletonCreationDate,
      View documentCadresEdoSkeletonDepartment, View documentCadresEdoSkeletonFirstAndPatronymicName,
      View documentCadresEdoSkeletonHeader, View documentCadresEdoSkeletonLastName,
      View documentCadresEdoSkeletonNumber, View documentCadresEdoSkeletonPosition,
      View documentCadresEdoSkeletonUserPhoto, Guideline documentDetailCadresEdoSkeletonLineEnd,
      Guideline documentDetailCadresEdoSkeletonLineStart) {
    // The subclass passes its observable slot count here, and the views it has already looked up
    // follow.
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
   * The abstract setter lets each concrete binding decide whether assigning a view model schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable SkeletonCell viewModel);

  @Nullable
  public SkeletonCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsDetailSkeletonCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned binding's root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsDetailSkeletonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; either way root can supply
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsDetailSkeletonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflating overloads end here, using the fixed skeleton layout resource, so the returned
    // binding always belongs to that layout.
    return ViewDataBinding.<MyDocumentsDetailSkeletonCellBinding>inflateInternal(inflater, R.layout.my_documents_detail_skeleton_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyDocumentsDetailSkeletonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false yields a detached root view.
    return ViewDataBinding.<MyDocumentsDetailSkeletonCellBinding>inflateInternal(inflater, R.layout.my_documents_detail_skeleton_cell, null, false, component);
  }

  /**
   * Wraps a view already inflated from the skeleton layout instead of inflating a new one.
   */
  public static MyDocumentsDetailSkeletonCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsDetailSkeletonCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the library bind is cast to this type, so the view must come from this same
    // layout.
    return (MyDocumentsDetailSkeletonCellBinding)bind(component, view, R.layout.my_documents_detail_skeleton_cell);
  }
}
