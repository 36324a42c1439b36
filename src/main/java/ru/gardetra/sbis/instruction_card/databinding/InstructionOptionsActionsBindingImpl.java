/*
 * Concrete binding that forwards a click handler and a list of action view models to the root
 * InstructionActionsGridView. Three dirty bits track changes: 0x1 for the view model, 0x2 for the
 * handler and 0x4 set by invalidateAll. executeBindings snapshots and clears the bits under the
 * lock and applies only the parts whose bits are set. Changing the handler alone therefore never
 * re-reads the actions list.
 */
package ru.gardetra.sbis.instruction_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.instruction_card.BR;

public class InstructionOptionsActionsBindingImpl extends InstructionOptionsActionsBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ru.gardetra.sbis.instruction_card.ui.options.view.InstructionActionsGridView mboundView0;

  public InstructionOptionsActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Only one slot, the root, is mapped, since no child views are bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private InstructionOptionsActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are registered, so onFieldChange has nothing to react to and returns
    // false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (ru.gardetra.sbis.instruction_card.ui.options.view.InstructionActionsGridView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks, 0x5 and 0x6, so a full invalidate reapplies the handler and
        // the list together.
        mDirtyFlags = 0x4L;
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
    // Recognises BR.viewModel and BR.actionClickHandler, and any other id returns false. A value
    // of the wrong type for either id throws a ClassCastException at its cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.instruction_card.ui.options.viewmodel.InstructionActionsVM) variable);
    }
    else if (BR.actionClickHandler == variableId) {
      setActionClickHandler((ru.gardetra.sbis.instruction_card.ui.options.view.InstructionOptionClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.instruction_card.ui.options.viewmodel.InstructionActionsVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 limits the next pass to re-reading the actions list. The handler is pushed again
      // only if 0x2 or 0x4 is also set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setActionClickHandler(@Nullable ru.gardetra.sbis.instruction_card.ui.options.view.InstructionOptionClickHandler ActionClickHandler) {
    this.mActionClickHandler = ActionClickHandler;
    synchronized(this) {
      // Bit 0x2 on its own causes only setActionClickHandler to be called on the root.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.actionClickHandler);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    java.util.List viewModelActionsVMs = null;

    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.gardetra.sbis.instruction_card.ui.options.viewmodel.InstructionActionsVM viewModel = mViewModel;
    ru.gardetra.sbis.instruction_card.ui.options.view.InstructionOptionClickHandler actionClickHandler = mActionClickHandler;
    // Example: after setViewModel the flags are 0x1. 0x1 & 0x5 is nonzero, so actionsVMs is read,
    // while 0x1 & 0x6 is zero, so the handler is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      // read viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // read viewModel
      viewModelJavaLangObjectNull = (viewModel) != (null);
      // read viewModel.actionsVMs
      if (viewModelJavaLangObjectNull) {
        // A null view model leaves viewModelActionsVMs null, and that null is still sent to the
        // grid below.
        viewModelActionsVMs = viewModel.getActionsVMs();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The handler is passed as is, including null.
      this.mboundView0.setActionClickHandler(actionClickHandler);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Runs after the handler is set, so on a combined pass the grid already holds its handler
      // when it receives the actions.
      this.mboundView0.setActionsVMs(viewModelActionsVMs);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): actionClickHandler
    flag mapping end*/
}
