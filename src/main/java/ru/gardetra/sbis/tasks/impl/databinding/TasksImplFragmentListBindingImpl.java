/*
 * Concrete binding for the phone list layout: the constructor collects the views, then keeps the
 * title view in step with the view model's toolbarTitle. Three dirty bits drive it: 0x4 from
 * invalidateAll, 0x2 from setViewModel and 0x1 when the observed ObservableField reports a change.
 * setViewModel and onFieldChange only set bits and request a rebind. executeBindings later reads
 * the bits, re-registers the listener on the current field and passes its value to
 * setToolbarTitle.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.impl.BR;
import ru.gardetra.sbis.tasks.impl.R;

public class TasksImplFragmentListBindingImpl extends TasksImplFragmentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1, the
        // title, has no entry here; its tag is cleared in the constructor like the root's.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tasks_impl_list_header, 2);
        sViewsWithIds.put(R.id.tasks_impl_list_tabs, 3);
        sViewsWithIds.put(R.id.tasks_impl_list_coordinator, 4);
        sViewsWithIds.put(R.id.tasks_impl_list_refresh, 5);
        sViewsWithIds.put(R.id.tasks_impl_list_header_date, 6);
        sViewsWithIds.put(R.id.tasks_impl_list_content, 7);
        sViewsWithIds.put(R.id.tasks_impl_list_app_bar, 8);
        sViewsWithIds.put(R.id.tasks_impl_list_collapsing_app_bar, 9);
        sViewsWithIds.put(R.id.tasks_impl_list_search_filter_panel, 10);
        sViewsWithIds.put(R.id.tasks_impl_dialogs_container, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TasksImplFragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 12 slots, indices 0 to 11, which
        // the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TasksImplFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which onFieldChange and executeBindings use
        // for viewModel.toolbarTitle.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[2]
            , (ru.gardetra.sbis.design.list_header.HeaderDateView) bindings[6]
            , (ru.gardetra.sbis.design.progress.SbisPullToRefresh) bindings[5]
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (ru.gardetra.sbis.design.profile.titleview.SbisTitleView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and the title once mapping has found them.
        this.mboundView0.setTag(null);
        this.tasksImplListTitle.setTag(null);
        // Attaches this binding to root so that later lookups by view find it.
        setRootTag(root);
        // Schedules the first bind, and also replaces the all-ones initial flag value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping bits 0x1 and 0x2. 0x4 alone still passes
                // the 0x7 mask in executeBindings, so a full bind follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false and changes nothing for any id other than BR.viewModel.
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
        // The field is written before the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that viewModel changed, then requests a rebind that will
        // read the new value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable: the toolbarTitle field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarTitle((androidx.databinding.ObservableField<ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.databinding.ObservableField<ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle> ViewModelToolbarTitle, int fieldId) {
        // Only a whole-object change marks bit 0x1. ObservableField.set reports with BR._all, so a
        // new title sets the bit, and returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field refs
        ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle viewModelToolbarTitle = null;
        // observable fields
        androidx.databinding.ObservableField<ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle> viewModelToolbarTitleObj1 = null;
        // variables
        ru.gardetra.sbis.tasks.impl.list.TasksListViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change reruns the whole read. For example,
        // setViewModel alone leaves 0x2, and 0x2 & 0x7 = 2 triggers it.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarTitle
                    viewModelToolbarTitleObj1 = viewModel.getToolbarTitle();
                }
                // Moves the slot 0 listener to the current field. When viewModel is null the field
                // is null, and the registration is dropped.
                updateRegistration(0, viewModelToolbarTitleObj1);


                // With no view model or no field, viewModelToolbarTitle stays null, and null is
                // what setToolbarTitle receives.
                if (viewModelToolbarTitleObj1 != null) {
                    // read viewModel.toolbarTitle.get()
                    viewModelToolbarTitle = viewModelToolbarTitleObj1.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as above, so the title is set on every pass that had any dirty
            // bit.
            ru.gardetra.sbis.document.faces.toolbar.ToolBarBindingAdaptersKt.setToolbarTitle(this.tasksImplListTitle, viewModelToolbarTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
