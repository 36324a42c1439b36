/*
 * Connects a GroupTimelineSubHeaderItem to its layout's root LinearLayout, which the base type
 * receives as documentGroupContainer; each rebind passes the model's clickAction to
 * setActionOnClick on that container. setViewModel and invalidateAll set mDirtyFlags under a lock
 * on this object and request a rebind, and executeBindings snapshots and clears the flags before
 * reading the model.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.timeline.BR;
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.old.GroupTimelineSubHeaderItem;

public class EdotimelineEventExecutorsGroupItemBindingImpl extends EdotimelineEventExecutorsGroupItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public EdotimelineEventExecutorsGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: 0 is the root, which the private constructor passes to the base type instead of
    // keeping it here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private EdotimelineEventExecutorsGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the binding tag that mapBindings used to find the root.
    this.documentGroupContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: 0x2 alone still passes the 0x3 test.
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
      // Other variable ids return false; a value of another type fails at the cast.
      setViewModel((GroupTimelineSubHeaderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GroupTimelineSubHeaderItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (local field count 0), so this returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset under the lock, so a change made during the pass sets the flags again
      // and is not lost.
      mDirtyFlags = 0;
    }
    ru.gardetra.sbis.edo.timeline.presentation.data.vm.old.GroupTimelineSubHeaderItem viewModel = mViewModel;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelClickAction = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves clickAction null, and null goes to setActionOnClick.
        if (viewModel != null) {
          // read viewModel['clickAction']
          viewModelClickAction = viewModel.getClickAction();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.documentGroupContainer, viewModelClickAction);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
