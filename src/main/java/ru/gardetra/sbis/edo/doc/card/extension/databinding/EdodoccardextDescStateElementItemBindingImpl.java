/*
 * Refreshes the state text view from its view model, using a two-bit dirty mask in which 0x1 marks
 * a new view model and 0x2 marks a full invalidation. Each setter or invalidation sets a bit and
 * asks ViewDataBinding to schedule executeBindings. executeBindings copies and clears the mask
 * under the lock, reads the state icon and its colour attribute from the view model, and hands
 * them to the SbisTextView binding adapters.
 */
package ru.gardetra.sbis.edo.doc.card.extension.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.doc.card.extension.BR;

public class EdodoccardextDescStateElementItemBindingImpl extends EdodoccardextDescStateElementItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no id-only views exist, so mapBindings relies on binding tags alone.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public EdodoccardextDescStateElementItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot is used because the root view is itself the SbisTextView, so bindings[0]
    // serves as both the root and the bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private EdodoccardextDescStateElementItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[0]
        );
    // The tag is cleared after mapping has located the view. setRootTag then links the root view
    // to this binding.
    this.edodoccardextDescStateElement.setTag(null);
    setRootTag(root);
    // Moves the mask from all ones to 0x2, so that the first rebind writes defaults even without a
    // view model.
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
        // Any nonzero mask means that a rebind is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is recognised, and any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.edo.doc.card.extension.desc.def.StateElementFactory.ElementData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.edo.doc.card.extension.desc.def.StateElementFactory.ElementData ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The bit is ORed in so that an earlier 0x2 stays pending.
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are told about the new view model before the rebind is queued.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is no change to handle.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.gardetra.sbis.sabyfonts.SabyFontIcon viewModelStateIcon = null;
    ru.gardetra.sbis.edo.doc.card.extension.desc.def.StateElementFactory.ElementData viewModel = mViewModel;
    // This defaults to 0, which is what setTextColorAttr receives when the view model is null.
    int viewModelStateIconColorAttrRes = 0;

    // For example, a mask of 0x2 from the constructor gives 0x2 & 0x3 = 0x2, so the view is
    // updated. With a null view model it is updated with a null icon and a colour attribute of 0.
    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                  // read viewModel.stateIcon
                  viewModelStateIcon = viewModel.getStateIcon();
                  // read viewModel.stateIconColorAttrRes
                  viewModelStateIconColorAttrRes = viewModel.getStateIconColorAttrRes();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The icon is applied first and the text colour second, and both are applied to the same
      // text view.
      ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.edodoccardextDescStateElement, viewModelStateIcon);
      ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorAttr(this.edodoccardextDescStateElement, viewModelStateIconColorAttrRes);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
