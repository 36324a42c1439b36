/*
 * Binds an AttachmentsCell to a layout whose root is an AttachmentCardListView. The constructor
 * takes the root from the mapped views and requests a full rebind, setViewModel and setVariable
 * mark the cell dirty and request a rebind, and executeBindings reads the cell's viewer and passes
 * it to bindAttachments with the root view. Dirty bits are read and cleared under this object's
 * lock.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.R;

/**
 * Dirty bits: 0x1 means viewModel was replaced, 0x2 means rebind everything. Either bit hands the
 * cell's viewer to the attachments list at the root.
 */
public class MyDocumentsDetailAttachmentsCellBindingImpl extends MyDocumentsDetailAttachmentsCellBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No views are looked up by id; only the root is bound.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView mboundView0;

  // special flag to save state of views
  private long mDirtyFlags = -1L;

  public MyDocumentsDetailAttachmentsCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, holding the root view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private MyDocumentsDetailAttachmentsCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the mask at 0x2, so the first pass calls bindAttachments even before a cell is set,
    // then with a null viewer.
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
      // Stays true from the first setter or invalidateAll until executeBindings zeroes the mask.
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
      setViewModel((ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.AttachmentsCell) variable);
    }
    else {
      // Any id other than BR.viewModel returns false and leaves the binding unchanged.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.AttachmentsCell ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks only the cell bit; e.g. a mask of 0 becomes 0x1, which the 0x3 test in
      // executeBindings still accepts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is tracked, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock so a setter called during binding leaves its bit for the
      // next pass.
      mDirtyFlags = 0;
    }
    // Stays null when the cell is null, so a cleared cell binds a null viewer.
    ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer viewModelViewer = null;
    ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.AttachmentsCell viewModel = mViewModel;

    // The viewer is read once per pass and only when a bit in 0x3 is set; a new viewer inside the
    // same cell is not picked up until the next set or invalidate.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.viewer
          viewModelViewer = viewModel.getViewer();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Called with the root view even when the viewer is null.
      ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.bindAttachments(this.mboundView0, viewModelViewer);
    }
  }
}
