/*
 * Concrete binding for the tablet list layout: the constructor locates the views and stores them
 * in the base fields, and nothing in it is bound to the view model. setViewModel only stores the
 * reference for getViewModel, and no observable slot is registered. executeBindings just clears
 * the pending flag, and no view is written here.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.impl.BR;
import ru.gardetra.sbis.tasks.impl.R;

public class TasksImplFragmentListTabletBindingImpl extends TasksImplFragmentListTabletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slots 1 to 12; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tasks_impl_list_tablet_toolbar_tabs, 1);
        sViewsWithIds.put(R.id.tasks_impl_delegation_icon, 2);
        sViewsWithIds.put(R.id.tasks_impl_delegation_name, 3);
        sViewsWithIds.put(R.id.tasks_impl_delegation_cancel_icon, 4);
        sViewsWithIds.put(R.id.tasks_impl_list_coordinator, 5);
        sViewsWithIds.put(R.id.tasks_impl_list_refresh, 6);
        sViewsWithIds.put(R.id.tasks_impl_list_header_date, 7);
        sViewsWithIds.put(R.id.tasks_impl_list_content, 8);
        sViewsWithIds.put(R.id.tasks_impl_list_app_bar, 9);
        sViewsWithIds.put(R.id.tasks_impl_list_collapsing_app_bar, 10);
        sViewsWithIds.put(R.id.tasks_impl_list_search_filter_panel, 11);
        sViewsWithIds.put(R.id.tasks_impl_dialogs_container, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TasksImplFragmentListTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 slots, indices 0 to 12, from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TasksImplFragmentListTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots: no field of the view model is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (ru.gardetra.sbis.design.list_header.HeaderDateView) bindings[7]
            , (ru.gardetra.sbis.design.progress.SbisPullToRefresh) bindings[6]
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's binding tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x2 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than BR.viewModel. A match goes to setViewModel, which requests
     * no rebind.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.tasks.impl.list.TasksListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.impl.list.TasksListViewModel ViewModel) {
        // Neither sets a flag nor notifies observers, so hasPendingBindings is unaffected and no
        // bind pass follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; the view model is not read.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
