/*
 * Concrete approval list binding. It scans the inflated tree once into fifteen slots, casts them
 * into the parent's view fields and keeps the root ConstraintLayout privately. It takes the
 * TasksListViewModel through setVariable or setViewModel and stores it, while a dirty flag, read
 * and written under the object's lock, records pending work that executeBindings clears. No view
 * is updated from the model here.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.impl.BR;
import ru.gardetra.sbis.tasks.impl.R;
import ru.gardetra.sbis.tasks.impl.list.TasksListViewModel;

public class TasksImplFragmentListApproveBindingImpl extends TasksImplFragmentListApproveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Fourteen ids fill slots 1 to 14, and slot 0 is the root, so mapBindings is given 15.
    sViewsWithIds.put(R.id.tasks_impl_approve_list_header, 1);
    sViewsWithIds.put(R.id.tasks_impl_approve_list_header_back, 2);
    sViewsWithIds.put(R.id.tasks_impl_approve_list_header_title, 3);
    sViewsWithIds.put(R.id.tasks_impl_approve_list_header_counter, 4);
    sViewsWithIds.put(R.id.tasks_impl_approve_list_header_folders_compactor_barrier, 5);
    sViewsWithIds.put(R.id.tasks_impl_approve_list_header_folders_compactor, 6);
    sViewsWithIds.put(R.id.tasks_impl_approve_list_coordinator, 7);
    sViewsWithIds.put(R.id.tasks_impl_approve_list_refresh, 8);
    sViewsWithIds.put(R.id.tasks_impl_approve_list_header_date, 9);
    sViewsWithIds.put(R.id.tasks_impl_approve_list_content, 10);
    sViewsWithIds.put(R.id.tasks_impl_approve_list_app_bar, 11);
    sViewsWithIds.put(R.id.tasks_impl_approve_list_collapsing_app_bar, 12);
    sViewsWithIds.put(R.id.tasks_impl_approve_list_search, 13);
    sViewsWithIds.put(R.id.tasks_impl_dialogs_container, 14);
  }
  /**
   * The root has no field in the parent class, so it is kept here, and its tag is cleared after
   * mapping.
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;
  public TasksImplFragmentListApproveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private TasksImplFragmentListApproveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, so the indices jump: the app bar from slot 11
    // comes first, the header title from slot 3 is eleventh, and the dialogs container from slot
    // 14 is last.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[11]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (ru.gardetra.sbis.design.list_header.HeaderDateView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.Barrier) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (ru.gardetra.sbis.design.progress.SbisPullToRefresh) bindings[8]
        , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[13]
        , (android.widget.FrameLayout) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag ties this binding to root so it can be looked up from the view, and invalidateAll
    // then replaces the -1L start value.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
        mDirtyFlags = 0x2L;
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
    // Only the viewModel id is accepted. The cast throws ClassCastException if the value is not a
    // TasksListViewModel, while null passes through.
    if (BR.viewModel == variableId) {
      setViewModel((TasksListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TasksListViewModel ViewModel) {
    // Only stores the reference; it changes no flag and requests no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the flag to zero; no view is written here.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
