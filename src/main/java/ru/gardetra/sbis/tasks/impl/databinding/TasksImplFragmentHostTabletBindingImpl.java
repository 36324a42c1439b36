/*
 * Concrete tablet host binding. It finds the root and five id-tagged views and passes them to the
 * parent constructor in that constructor's parameter order. It keeps a dirty flag that
 * invalidation sets and execution clears, because no expressions are bound.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.impl.R;

public class TasksImplFragmentHostTabletBindingImpl extends TasksImplFragmentHostTabletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 5 in this order, with the root in slot 0, which gives the 6 slots
    // passed to mapBindings.
    sViewsWithIds.put(R.id.tasks_impl_toolbar, 1);
    sViewsWithIds.put(R.id.tasks_impl_side_panel, 2);
    sViewsWithIds.put(R.id.tasks_impl_divider, 3);
    sViewsWithIds.put(R.id.tasks_impl_navigation_host, 4);
    sViewsWithIds.put(R.id.tasks_impl_prepare, 5);
  }
  private long mDirtyFlags = -1L;
  public TasksImplFragmentHostTabletBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TasksImplFragmentHostTabletBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, the divider sits in slot 3 but is the first view argument, and the toolbar in
    // slot 1 is the last, because the arguments follow the parent's parameter order.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (androidx.fragment.app.FragmentContainerView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
    this.tasksImplRoot.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  /**
   * There are no variables here, so any id gets true and the value is dropped.
   */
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
}
