/*
 * Copies a Block4 model's text into the layout's text view, using a dirty-flag word to decide when
 * that work is due. setViewModel and invalidateAll set bits and call requestRebind.
 * executeBindings, run later by the library, then takes and clears the flags under the lock, reads
 * getText once and writes it through TextViewBindingAdapter. The root view is itself the bound
 * text view, so only one view is mapped.
 */
package ru.gardetra.sbis.document.card.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.document.card.legacy.BR;
import ru.gardetra.sbis.document.card.legacy.details.Block4;

public class DocumentCardLegacyItemBlock4BindingImpl extends DocumentCardLegacyItemBlock4Binding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Bit 0x1 marks a new model and 0x2 a full invalidation. The starting value of -1 has every bit
   * set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public DocumentCardLegacyItemBlock4BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps one view; bindings[0] is the root, which is the text view itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private DocumentCardLegacyItemBlock4BindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
    // A local field count of zero means there are no observed fields, which is why onFieldChange
    // has no cases.
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    // Clears the tag that mapBindings read to find this view.
    this.documentCardLegacyBlock4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops a pending 0x1, which makes no difference because
        // executeBindings acts on either bit.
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
        setViewModel((Block4) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Block4 ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: on a fresh binding the flags hold 0x2, so this makes 0x3; executeBindings tests
      // against 0x3 and rewrites the text in both cases.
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
      // Reading and clearing happen in one locked step. A setViewModel that arrives during the
      // rest of this pass therefore sets 0x1 again and schedules another pass instead of being
      // lost.
      mDirtyFlags = 0;
    }
    Block4 viewModel = mViewModel;
    String viewModelText = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null model leaves viewModelText null, so the text view is cleared rather than keeping
        // old text.
        if (viewModel != null) {
          // read viewModel.text
          viewModelText = viewModel.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.documentCardLegacyBlock4, viewModelText);
    }
  }
}
