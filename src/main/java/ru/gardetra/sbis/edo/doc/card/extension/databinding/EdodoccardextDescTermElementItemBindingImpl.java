/*
 * Keeps the term text view in step with its view model. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and either one makes ViewDataBinding schedule executeBindings. That
 * method copies and clears the mask under the instance lock, reads the term from the view model,
 * and passes it to the setSbisText binding adapter for the text view.
 */
package ru.gardetra.sbis.edo.doc.card.extension.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.doc.card.extension.BR;

public class EdodoccardextDescTermElementItemBindingImpl extends EdodoccardextDescTermElementItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both are null, so mapBindings locates views through their binding tags only.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public EdodoccardextDescTermElementItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is enough because the root view is the SbisTextView itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private EdodoccardextDescTermElementItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[0]
        );
    // Once mapping is done the tag is cleared, and the root is linked to this binding.
    this.edodoccardextDescTermElement.setTag(null);
    setRootTag(root);
    // Switches the mask from all ones to 0x2 so the first rebind writes a value, which is null
    // when no view model has been set.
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
        // Returns true while any bit is still set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The binding accepts only BR.viewModel and returns false for every other id.
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.edo.doc.card.extension.desc.def.TermElementFactory.ElementData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.edo.doc.card.extension.desc.def.TermElementFactory.ElementData ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The bit is ORed in so that a pending invalidation bit is kept.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the bindable property are notified, and then the refresh is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every field change is ignored.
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
    ru.gardetra.sbis.design.theme.res.SbisString viewModelTerm = null;
    ru.gardetra.sbis.edo.doc.card.extension.desc.def.TermElementFactory.ElementData viewModel = mViewModel;

    // Either bit triggers a refresh. For example, 0x1 & 0x3 = 0x1 after setViewModel.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, viewModelTerm stays null and null is what setSbisText
                // receives.
                if (viewModel != null) {
                  // read viewModel.term
                  viewModelTerm = viewModel.getTerm();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ru.gardetra.sbis.edo.doc.card.extension.BindingAdaptersKt.setSbisText(this.edodoccardextDescTermElement, viewModelTerm);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
