/*
 * Binds the deletion-mark layout to a DeletionMark view model while pushing no value into its text
 * view. setViewModel only stores the model, without setting a flag or requesting a rebind.
 * invalidateAll still sets the 0x2 bit and requests a rebind, and executeBindings merely zeroes
 * the flags. As a result, hasPendingBindings reports work after construction or invalidateAll
 * until a binding pass runs.
 */
package ru.gardetra.sbis.document.card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.card.BR;
import ru.gardetra.sbis.document.card.details.DeletionMark;

public class DocumentCardItemDeletionMarkBindingImpl extends DocumentCardItemDeletionMarkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; the constructor's invalidateAll lowers it to 0x2, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public DocumentCardItemDeletionMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is asked for one tagged view, which ends up at index 0 of the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DocumentCardItemDeletionMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    // The lookup tag is cleared, the root is tagged with this binding, and a first pass is
    // scheduled, which here only clears the flags.
    this.documentCardDeletionMark.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A refresh marks 0x2, which keeps hasPendingBindings true until executeBindings zeroes it.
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
    // Accepts only the viewModel id and returns false for any other id without storing anything.
    if (BR.viewModel == variableId) {
      setViewModel((DeletionMark) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DeletionMark ViewModel) {
    // Storing the model changes neither mDirtyFlags nor the view, so hasPendingBindings is
    // unaffected by this call.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, there is no field whose change could be reported.
    return false;
  }

  @Override
  public void executeBindings() {
    // the layout binds no expressions, only the dirty state is cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
