/*
 * Finds the six views of the device list layout by id once, at construction, and hands them to the
 * abstract binding. With no variables or observed fields, binding work only clears the dirty flag.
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
 * Binds the device list screen of copying via Saby: its views are found by id, it has no variables.
 */
public class CertcopyDeviceListFragmentBindingImpl extends CertcopyDeviceListFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so ids
    // start at 1 and must match the indices cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.certcopy_devselect_cancel_button, 1);
    sViewsWithIds.put(R.id.certcopy_devselect_refresh_button, 2);
    sViewsWithIds.put(R.id.certcopy_devselect_instruction, 3);
    sViewsWithIds.put(R.id.certcopy_devselect_list, 4);
    sViewsWithIds.put(R.id.certcopy_devselect_progress, 5);
    sViewsWithIds.put(R.id.certcopy_devselect_stub, 6);
  }
  /**
   * Holds all bits until the constructor's invalidateAll narrows it to 0x1; any nonzero value
   * counts as a pending binding.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CertcopyDeviceListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CertcopyDeviceListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (ru.gardetra.sbis.list.view.SbisList) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        , (ru.gardetra.sbis.design.stubview.StubView) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
