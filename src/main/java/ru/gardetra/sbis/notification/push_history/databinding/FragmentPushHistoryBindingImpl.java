/*
 * Concrete binding for the push history layout. A static table maps each view id to a slot in the
 * array the runtime fills while scanning the root, and the constructor casts those slots into the
 * typed fields. The layout has no variables or expressions, so invalidation only marks the dirty
 * flag and running the bindings clears it.
 */
package ru.gardetra.sbis.notification.push_history.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification.push_history.R;

public class FragmentPushHistoryBindingImpl extends FragmentPushHistoryBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is reserved for the root layout, so the ids start at 1 and four slots are requested
    // below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.sbis_top_navigation_view, 1);
    sViewsWithIds.put(R.id.enable_switch, 2);
    sViewsWithIds.put(R.id.list_view, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentPushHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentPushHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 3 and 1 are passed in the order the parent constructor expects: switch, list, then
    // navigation view.
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.sbis_switch.Switch) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be found again from that view.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
