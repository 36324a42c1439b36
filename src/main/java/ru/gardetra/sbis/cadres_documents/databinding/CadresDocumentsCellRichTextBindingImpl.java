/*
 * Pushes a RichTextCell's text and padding into the RichTextView, the only view in the layout. No
 * observable field is registered, so the only triggers are setViewModel and invalidateAll, and
 * each sets one bit in the dirty mask. executeBindings applies both values together whenever
 * either bit is set.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.RichTextCell;

public class CadresDocumentsCellRichTextBindingImpl extends CadresDocumentsCellRichTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // bit 0: viewModel, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public CadresDocumentsCellRichTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One view to find, the RichTextView at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CadresDocumentsCellRichTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, so onFieldChange never receives a change.
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.richtext.view.RichTextView) bindings[0]
        );
    this.richTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 passes the 0x3 mask, so a full rebind sets both text and padding.
        mDirtyFlags = 2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((RichTextCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RichTextCell ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0 also passes the 0x3 mask, so a new cell and a full rebind do the same work.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because nothing is registered and there is no field change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Read and cleared together under the lock, so a concurrent setViewModel sets bits for the
      // next pass instead of being wiped.
      mDirtyFlags = 0;
    }
    ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.RichTextCell viewModel = mViewModel;
    java.lang.CharSequence viewModelValue = null;
    ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelGetPadding = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null cell both values stay null, and the text and padding adapters are called with
      // null.
      if (viewModel != null) {
        // read viewModel.padding
        viewModelGetPadding = viewModel.getPadding();
        // read viewModel.value
        viewModelValue = viewModel.getValue();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Text first, then padding; both run on every pass that had any bit set.
      TextViewBindingAdapter.setText(this.richTextView, viewModelValue);
      ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.richTextView, viewModelGetPadding);
    }
  }
}
