/*
 * Concrete binding for the phone host layout. It finds the root and two id-tagged views and passes
 * them to the parent constructor. It also keeps a dirty flag that invalidation sets and execution
 * clears, because nothing is bound to data.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.impl.R;

public class TasksImplFragmentHostBindingImpl extends TasksImplFragmentHostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 of the bindings array is the root, and these two ids fill slots 1 and 2, so
    // mapBindings is asked for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tasks_impl_navigation_host, 1);
    sViewsWithIds.put(R.id.tasks_impl_prepare, 2);
  }
  /**
   * Starts as -1L, with every bit set, until invalidateAll in the constructor changes it to 0x1.
   */
  private long mDirtyFlags = -1L;
  public TasksImplFragmentHostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TasksImplFragmentHostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // The root's tag is cleared after mapping, and setRootTag then records this binding on root so
    // the binding can be found from the view.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With nothing to bind, running the pending work only clears the flag, and hasPendingBindings
   * then returns false.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
