/*
 * Pushes a Description model into two views: the rich text view gets getDescription, and the
 * FrameLayout root gets getHasBlock4 through BindingUtilsKt.setHasSpecificInfo. Changes are
 * tracked in a dirty-flag word that setViewModel and invalidateAll set and that executeBindings
 * takes and clears under the object's lock. Both views are refreshed together whenever any flag
 * bit is set, so they always reflect the same model.
 */
package ru.gardetra.sbis.document.card.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.card.legacy.BR;
import ru.gardetra.sbis.document.card.legacy.details.BindingUtilsKt;
import ru.gardetra.sbis.document.card.legacy.details.Description;
import ru.gardetra.sbis.richtext.view.RichViewLayout;

public class DocumentCardLegacyItemDescriptionBindingImpl extends DocumentCardLegacyItemDescriptionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Root FrameLayout, kept only so executeBindings can hand it to setHasSpecificInfo.
   */
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * 0x1 means a new model and 0x2 a full invalidation. The initial -1 is overwritten with 0x2 by
   * the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public DocumentCardLegacyItemDescriptionBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: bindings[0] is the root FrameLayout and bindings[1] is the
    // RichViewLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DocumentCardLegacyItemDescriptionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RichViewLayout) bindings[1]
        );
    // Clears the tags mapBindings used to locate each view.
    this.documentCardLegacyDescription.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        // A model of any other type throws ClassCastException here. An unknown variableId returns
        // false and leaves the binding unchanged.
        setViewModel((Description) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Description ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: right after construction the flags are 0x2, and this makes 0x3, which
      // executeBindings masks with 0x3 and applies.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a model set during this pass
      // re-marks 0x1 and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence viewModelDescription = null;
    boolean viewModelHasBlock4 = false;
    Description viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {

        // For a null model the description stays null and hasBlock4 stays false. The rich view is
        // cleared and setHasSpecificInfo receives false.
        if (viewModel != null) {
          // read viewModel.description
          viewModelDescription = viewModel.getDescription();
          // read viewModel.hasBlock4
          viewModelHasBlock4 = viewModel.getHasBlock4();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.documentCardLegacyDescription.setText(viewModelDescription);
      BindingUtilsKt.setHasSpecificInfo(this.mboundView0, viewModelHasBlock4);
    }
  }
}
