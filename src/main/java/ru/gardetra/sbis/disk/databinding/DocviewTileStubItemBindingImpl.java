/*
 * Implements the tile stub binding for a layout whose only mapped view is the root, and nothing is
 * bound to it. Construction maps that view, marks the root and calls invalidateAll, which leaves
 * only the 0x2L dirty bit and requests a rebind. executeBindings then just clears the bits, so
 * hasPendingBindings turns false. setVariable routes BR.viewModel into setViewModel, which stores
 * the model without touching the dirty bits.
 */
package ru.gardetra.sbis.disk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.disk.BR;
import ru.gardetra.sbis.disk.diskmain.ui.list.item.tile.DiskTileStubItemVM;

public class DocviewTileStubItemBindingImpl extends DocviewTileStubItemBinding {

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
  private final View mboundView0;

  public DocviewTileStubItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings is asked for one slot, and that slot holds the root view at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private DocviewTileStubItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are passed, so no observable is registered and onFieldChange has nothing
    // to react to.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Ties this binding to the root view so that a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment overwrites the bits rather than ORing them, so the all-ones start value
        // and any viewModel bit collapse to the single 0x2L bit.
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
    // Any other id returns false and leaves the model alone; a value of the wrong type makes the
    // cast throw.
    if (BR.viewModel == variableId) {
      setViewModel((DiskTileStubItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DiskTileStubItemVM ViewModel) {
    // Sets no dirty bit and requests no rebind. executeBindings reads nothing from the model, so
    // this call leaves the view as it was.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // nothing is bound in this layout, only clear the dirty state
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
