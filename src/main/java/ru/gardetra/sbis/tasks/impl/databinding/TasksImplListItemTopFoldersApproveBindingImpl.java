/*
 * Binds a ToApproveTopFoldersItem view model to a layout made of a root FrameLayout and one
 * FoldersView, and shows or hides the folders view from the model's observable visibility flag.
 * Pending work is kept as bits in mDirtyFlags: setViewModel sets 0x2, a change of the observed
 * visibility field sets 0x1, and invalidateAll replaces the mask with 0x4. executeBindings takes
 * and clears the mask under the lock, re-reads the model, moves the field listener to the current
 * visibility field, and then applies the value. The constructor maps the views and clears their
 * tags before its invalidateAll call schedules the first rebind.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.tasks.impl.BR;
import ru.gardetra.sbis.tasks.impl.list.approve.ToApproveTopFoldersItem;

public class TasksImplListItemTopFoldersApproveBindingImpl extends TasksImplListItemTopFoldersApproveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public TasksImplListItemTopFoldersApproveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 tagged views of the root into an array: index 0 is the root
        // FrameLayout and index 1 is the folders view, and the private constructor casts them in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TasksImplListItemTopFoldersApproveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding may register, which matches the
        // single local field id 0 used for viewModel.visibility.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.folders.FoldersView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The layout tags used to locate the views are cleared once the views have been mapped.
        this.rootLayout.setTag(null);
        this.tasksImplApproveFolders.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so visibility is applied even if no model is ever set; with no
        // model the value is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x4, which still
                // falls inside the 0x7 mask tested in executeBindings and forces a full pass.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ToApproveTopFoldersItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToApproveTopFoldersItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibility, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set raises) marks bit 0x1 and
        // returns true; any other id returns false.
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
            // The mask is copied and cleared in one locked step, so a change that arrives while
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelVisibilityGet = false;
        ToApproveTopFoldersItem viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibility = null;
        java.lang.Boolean viewModelVisibility = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.visibility
                    ViewModelVisibility = viewModel.getVisibility();
                }
                // Registers local field 0 on the current visibility field, or drops the listener
                // when it is null, so a replaced model's field no longer reaches this binding.
                updateRegistration(0, ViewModelVisibility);


                if (ViewModelVisibility != null) {
                    // read viewModel.visibility.get()
                    viewModelVisibility = ViewModelVisibility.get();
                }


                // read safeUnbox(viewModel.visibility.get())
                ViewModelVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibility);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            BindingKt.visibleOrGone(this.tasksImplApproveFolders, ViewModelVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
