/*
 * Looks up the progress bar once through mapBindings and keeps a single dirty flag.
 * executeBindings has nothing to write, so a rebind just clears the flag, after which
 * hasPendingBindings returns false.
 */
package ru.gardetra.sbis.certificate_copying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_copying.R;

/**
 * Binds the copying screen: its views are found by id, it has no variables.
 */
public class CertcopyFragmentBindingImpl extends CertcopyFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 in the bindings array; slot 0 is the root.
    sViewsWithIds.put(R.id.certcopy_progress, 1);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CertcopyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root and the progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CertcopyFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first rebind; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the initial all-ones value becomes the single bit 0x1.
        mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Done under the lock shared with invalidateAll and hasPendingBindings, so a write to this
      // long is never seen half done.
      mDirtyFlags = 0;
    }
  }
}
