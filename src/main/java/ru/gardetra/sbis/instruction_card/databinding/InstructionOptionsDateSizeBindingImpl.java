/*
 * Pushes the view model's formatted modify date and formatted size into the two text views. Any
 * change, whether a new view model through setViewModel or a call to invalidateAll, sets a bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes and
 * clears those bits in one locked step, and only then reads the view model. The binding observes
 * nothing inside the view model, with zero local fields and onFieldChange always false. It
 * therefore re-reads the getters only when the view model is set again or the binding is
 * invalidated.
 */
package ru.gardetra.sbis.instruction_card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.instruction_card.BR;
import ru.gardetra.sbis.instruction_card.ui.options.viewmodel.InstructionDateSizeVM;

public class InstructionOptionsDateSizeBindingImpl extends InstructionOptionsDateSizeBinding {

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
  private final ConstraintLayout mboundView0;

  public InstructionOptionsDateSizeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 3 views into the array: index 0 is the root ConstraintLayout, and
    // indexes 1 and 2 are the date and size text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private InstructionOptionsDateSizeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
        );
    this.instructionOptionsDate.setTag(null);
    this.instructionOptionsSize.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings fills both text views even before any
    // view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x2 is the bit with no variable, and 0x2 & 0x3 is non-zero, so
        // a full rebind still runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A non-zero value means executeBindings has not yet consumed some change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; for any other id the value is ignored and false is
    // returned.
    if (BR.viewModel == variableId) {
      setViewModel((InstructionDateSizeVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable InstructionDateSizeVM ViewModel) {
    // The field is written before the dirty bit is set, so the rebind that the bit triggers sees
    // the new view model.
    this.mViewModel = ViewModel;
    synchronized(this) {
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
      // Copying and clearing in one locked step means changes that arrive during the bind set
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelFormattedSize = null;
    java.lang.String viewModelFormattedModifyDate = null;
    ru.gardetra.sbis.instruction_card.ui.options.viewmodel.InstructionDateSizeVM viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null view model both strings stay null, and null is what setText receives below.
        if (viewModel != null) {
          // read viewModel.formattedSize
          viewModelFormattedSize = viewModel.getFormattedSize();
          // read viewModel.formattedModifyDate
          viewModelFormattedModifyDate = viewModel.getFormattedModifyDate();
        }
    }
    // Either bit triggers the update: after setViewModel the flags are 0x1, after invalidateAll
    // they are 0x2, and both give a non-zero result when masked with 0x3.
    if ((dirtyFlags & 0x3L) != 0) {
      this.instructionOptionsDate.setText(viewModelFormattedModifyDate);
      this.instructionOptionsSize.setText(viewModelFormattedSize);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
