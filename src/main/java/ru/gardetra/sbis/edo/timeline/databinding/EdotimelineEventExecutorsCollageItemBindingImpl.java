/*
 * Connects a CollageTimelineSubHeaderItem to a layout whose root LinearLayout is the only bound
 * view: each rebind reads clickAction from the model and passes it to setActionOnClick on that
 * root. Changes are signalled through mDirtyFlags, which setViewModel or invalidateAll set under a
 * lock on this object and executeBindings consumes.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.timeline.BR;
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.old.CollageTimelineSubHeaderItem;

public class EdotimelineEventExecutorsCollageItemBindingImpl extends EdotimelineEventExecutorsCollageItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No includes and no id lookups: the only slot, 0, is the root view.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public EdotimelineEventExecutorsCollageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private EdotimelineEventExecutorsCollageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // The base type receives no views, so the root is kept in this private field for
    // executeBindings.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The first pass runs with a null model and hands null to setActionOnClick.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 instead of ORing; 0x2 alone still passes the 0x3 test.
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
      // Only viewModel is accepted; other ids return false, and a value of another type fails at
      // the cast.
      setViewModel((CollageTimelineSubHeaderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CollageTimelineSubHeaderItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets a concurrent setViewModel set the flags again for a later
      // pass.
      mDirtyFlags = 0;
    }
    ru.gardetra.sbis.edo.timeline.presentation.data.vm.old.CollageTimelineSubHeaderItem viewModel = mViewModel;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelClickAction = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model clickAction stays null, and null is passed to setActionOnClick.
        if (viewModel != null) {
          // read viewModel['clickAction']
          viewModelClickAction = viewModel.getClickAction();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.rootLayout, viewModelClickAction);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
