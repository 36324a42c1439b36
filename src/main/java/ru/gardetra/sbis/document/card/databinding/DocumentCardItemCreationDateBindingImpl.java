/*
 * Shows the date string of a CreationDate view model in the card's text view. setViewModel stores
 * the model, sets the 0x1 dirty bit, notifies listeners and requests a rebind. invalidateAll sets
 * the 0x2 bit. executeBindings drains both bits atomically and rewrites the text whenever either
 * bit was set, so a full refresh and a model change follow the same path. A missing model clears
 * the text to null.
 */
package ru.gardetra.sbis.document.card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.document.card.BR;
import ru.gardetra.sbis.document.card.details.CreationDate;

public class DocumentCardItemCreationDateBindingImpl extends DocumentCardItemCreationDateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1, so every bit is set, until the constructor's invalidateAll narrows the value to
   * 0x2.
   */
  private long mDirtyFlags = -1L;

  public DocumentCardItemCreationDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings looks for exactly one tagged view, and the private constructor receives it at
    // index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DocumentCardItemCreationDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    // The layout tag has served its purpose once mapBindings has found the view, so it is cleared
    // before the binding tags the root and schedules the first fill.
    this.documentCardCreationDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, because a full refresh already includes any pending model
      // change.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means executeBindings has work left, for example right after construction,
      // when the flags are 0x2.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than viewModel are rejected with false, and the stored model is left untouched.
    if (BR.viewModel == variableId) {
      setViewModel((CreationDate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CreationDate ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR preserves a full-refresh bit that may already be pending.
      mDirtyFlags |= 0x1L;
    }
    // Listeners see the property change before the rebind is requested, and the view text itself
    // changes only when executeBindings runs.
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
      // Copying and zeroing under the lock means a setViewModel during the rest of this method
      // re-marks the flags rather than being missed.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.gardetra.sbis.document.card.details.CreationDate viewModel = mViewModel;
    java.lang.String viewModelDate = null;

    // With flags 0x1 (model changed) or 0x2 (refresh), the masked value is nonzero and the date is
    // read; with 0 the view keeps its current text.
    if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.documentCardCreationDate, viewModelDate);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
