/*
 * Writes an AdditionalDocInfoVM's key and value into two TextViews inside a LinearLayout root.
 * setViewModel stores the model, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock; any set bit reads getKey and getValue
 * once and writes both texts. No observable fields are registered, so a change inside the same
 * model object appears only after setViewModel or invalidateAll.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.BR;

/**
 * Dirty bits: 0x1 means viewModel was replaced, 0x2 means rebind everything. AdditionalDocInfoVM
 * is immutable, so either bit leads to one full pass that writes its key and value.
 */
public class MyDocumentsListItemDocCardAddInfoBindingImpl extends MyDocumentsListItemDocCardAddInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  // special flag to save state of views
  private long mDirtyFlags = -1L;

  public MyDocumentsListItemDocCardAddInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 3 views: index 0 is the root LinearLayout, 1 the key TextView and 2 the
    // value TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MyDocumentsListItemDocCardAddInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets 0x2 so the first pass writes both texts, as null if no model is set yet.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.my_documents.feature.docs_list.presentation.cells.AdditionalDocInfoVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.docs_list.presentation.cells.AdditionalDocInfoVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORs the bit so that a pending 0x2 survives; either bit leads to the same writes.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no field is registered, so no notification can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear happen in one locked step, so bits set after this trigger a new pass.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelKey = null;
    java.lang.String viewModelValue = null;
    ru.gardetra.sbis.my_documents.feature.docs_list.presentation.cells.AdditionalDocInfoVM viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model both strings stay null, and the TextViews receive null text.
        if (viewModel != null) {
          // read viewModel.key
          viewModelKey = viewModel.getKey();
          // read viewModel.value
          viewModelValue = viewModel.getValue();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // TextViewBindingAdapter.setText skips the write when the new text matches what the view
      // already shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelKey);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelValue);
    }
  }
}
