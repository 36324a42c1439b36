/*
 * Binds a DiskVerticalHeaderVM's title into the header text view of a FrameLayout root, with no
 * click handling. setViewModel ORs in 0x1L and requests a rebind, and invalidateAll resets the
 * bits to 0x2L. executeBindings snapshots and clears the bits under the lock, then sets the text
 * if either bit was set. A null model yields null text, which empties the header.
 */
package ru.gardetra.sbis.disk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.disk.BR;
import ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalHeaderVM;

public class DocviewVerticalHeaderItemBindingImpl extends DocviewVerticalHeaderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public DocviewVerticalHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots come back: index 0 is the FrameLayout root and index 1 is the header title view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DocviewVerticalHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
        );
    // Clears the mapped views' tags and then ties the root to this binding before the first
    // invalidate.
    this.headerTitle.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces whatever bits were set with 0x2L, so the next pass rewrites the header text
        // from the current model.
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
    // Unknown ids return false; a wrong value type fails on the cast.
    if (BR.viewModel == variableId) {
      setViewModel((DiskVerticalHeaderVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DiskVerticalHeaderVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The bit is ORed, so a pending 0x2L stays set. Either way, the mask 0x3L in executeBindings
      // catches it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing together inside the lock means a model set during this pass dirties the
      // flags again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence viewModelTitle = null;
    ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalHeaderVM viewModel = mViewModel;

    // Example: after construction the bits are 0x2L, and 0x2L & 0x3L is non-zero, so the text is
    // set. If no model has been set, the title is null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.headerTitle.setText(viewModelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
