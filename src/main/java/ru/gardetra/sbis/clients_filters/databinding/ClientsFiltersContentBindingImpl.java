/*
 * Maps the filters content layout onto its fields: a root FrameLayout, a FragmentContainerView and
 * an SbisLoadingIndicator. It binds no data. Dirty tracking is only a single flag that
 * invalidateAll sets and executeBindings clears, and no view changes on a refresh.
 */
package ru.gardetra.sbis.clients_filters.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.clients_filters.R;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;

public class ClientsFiltersContentBindingImpl extends ClientsFiltersContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both child views are found by id, the fragment container at index 1 and the progress
    // indicator at index 2; the root is index 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clients_filters_fragment, 1);
    sViewsWithIds.put(R.id.clients_filters_progress, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ClientsFiltersContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ClientsFiltersContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local field slots, since nothing observable is watched.
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        , (SbisLoadingIndicator) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag, so hasPendingBindings is true only between invalidateAll and the
      // next executeBindings.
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
    // Reports any id as set but stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole refresh, since no view takes a bound value.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
