/*
 * Writes a Regulation view model's title into the card's custom text view. setViewModel and
 * invalidateAll set bits 0x1 and 0x2 in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock, reads getTitle() when either bit is present and calls
 * setText on the view directly. With no model the title passed is null.
 */
package ru.gardetra.sbis.document.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.document.card.BR;
import ru.gardetra.sbis.document.card.details.Regulation;

public class DocumentCardItemRegulationBindingImpl extends DocumentCardItemRegulationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 sets every bit until the constructor's invalidateAll reduces the value to the full-refresh
   * bit 0x2.
   */
  private long mDirtyFlags = -1L;

  public DocumentCardItemRegulationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DocumentCardItemRegulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The mapped view at index 0 is cast to the custom text view type, so the layout's root view
    // must be of that type.
    super(bindingComponent, root, 0, (SbisTextView) bindings[0]);
    this.documentCardRegulation.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 rather than ORing it is enough, because a full refresh also rereads the
      // model.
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
    // Only the viewModel id is handled; other ids return false and leave the binding unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((Regulation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Regulation ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORing keeps any pending refresh bit alongside the new model bit.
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
      // Reading and zeroing in one locked step means a model set while this pass runs is re-marked
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.gardetra.sbis.document.card.details.Regulation viewModel = mViewModel;
    java.lang.String viewModelTitle = null;

    // For example, flags 0x1 give 0x1 & 0x3 = 1, so the title is read and set; with flags 0,
    // neither block runs and the view keeps its text.
    if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // setText is called on the view itself rather than through TextViewBindingAdapter.
        this.documentCardRegulation.setText(viewModelTitle);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
