/*
 * Implements the binding for the add-document list. The constructor maps the root FrameLayout and
 * the RecyclerView, marks everything dirty and requests a rebind; setAdapter and setVariable
 * record a dirty bit and request a rebind; executeBindings later copies mAdapter into the
 * RecyclerView. The dirty mask is guarded by this object's monitor, while views are touched only
 * in executeBindings.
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
 * Dirty bits: 0x1 means adapter was replaced, 0x2 means rebind everything. Either bit sets the adapter
 * on the list of document types.
 */
public class MyDocumentsAddDocSelectionFragmentBindingImpl extends MyDocumentsAddDocSelectionFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps the RecyclerView's id to slot 1 of the bindings array; slot 0 is the root.
    sViewsWithIds.put(R.id.my_documents_create_app_selection_recycler_view, 1);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // special flag to save state of views
  private long mDirtyFlags = -1L;

  public MyDocumentsAddDocSelectionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 for the root FrameLayout, 1 for the RecyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MyDocumentsAddDocSelectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the mask at the full-rebind bit, so the first pass binds the adapter even if none was
    // set; with mAdapter null the list receives a null adapter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, since 0x2 already covers the adapter bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any setter or invalidateAll until executeBindings clears the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.adapter == variableId) {
      setAdapter((ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc.AddDocItemAdapter) variable);
    }
    else {
      // Unknown ids are reported as not set, and the binding is left unchanged.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc.AddDocItemAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Example: after a pass left the mask at 0, this makes it 0x1, and hasPendingBindings stays
      // true until the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so no field change causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a setter running during binding sets a fresh bit
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc.AddDocItemAdapter adapter = mAdapter;

    // 0x3 covers both bits, 0x1 from setAdapter and 0x2 from invalidateAll; e.g. 0x1 & 0x3 = 1, so
    // the adapter is bound.
    if ((dirtyFlags & 0x3L) != 0) {
      this.myDocumentsCreateAppSelectionRecyclerView.setAdapter(adapter);
    }
  }
}
