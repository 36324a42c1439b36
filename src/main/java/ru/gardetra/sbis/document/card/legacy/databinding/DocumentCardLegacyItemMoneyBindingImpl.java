/*
 * Writes a Money model's getMoney string into the layout's text view whenever the dirty flags say
 * the model changed or everything was invalidated. setViewModel and invalidateAll set bits and
 * request a rebind. executeBindings swaps the flags to zero under the lock and applies the text
 * with a direct setText call. The root view is the text view itself, so only one view is mapped.
 */
package ru.gardetra.sbis.document.card.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.document.card.legacy.BR;
import ru.gardetra.sbis.document.card.legacy.details.Money;

public class DocumentCardLegacyItemMoneyBindingImpl extends DocumentCardLegacyItemMoneyBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Bit 0x1 is a new model and 0x2 a full invalidation. The initial -1 marks everything pending
   * until the constructor's invalidateAll resets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public DocumentCardLegacyItemMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One mapped view: bindings[0] is the root, which is the money text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private DocumentCardLegacyItemMoneyBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
    super(bindingComponent, root, 0
        , (SbisTextView) bindings[0]
        );
    // Clears the tag mapBindings used to find the view.
    this.documentCardLegacyMoney.setTag(null);
    setRootTag(root);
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
      if (BR.viewModel == variableId) {
        // Passing a non-Money object throws ClassCastException; any other variableId is reported
        // as not set by returning false.
        setViewModel((Money) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Money ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: with 0x2 pending from construction, this yields 0x3, and either bit makes
      // executeBindings rewrite the text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
      // Because the flags are snapshotted and reset atomically, a model set during the rest of
      // this pass sets 0x1 again for the next pass.
      mDirtyFlags = 0;
    }
    String viewModelMoney = null;
    Money viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null model keeps viewModelMoney null, so setText clears the view.
        if (viewModel != null) {
          // read viewModel.money
          viewModelMoney = viewModel.getMoney();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.documentCardLegacyMoney.setText(viewModelMoney);
    }
  }
}
