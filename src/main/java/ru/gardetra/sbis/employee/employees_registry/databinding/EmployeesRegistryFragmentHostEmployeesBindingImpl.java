/*
 * Implements the host employees binding: it finds the layout's views, tracks what changed in a bit
 * mask, and on each binding pass shows or hides the main progress indicator from the view model's
 * LiveData. Setting the view model, a LiveData change and invalidateAll each set their own bit and
 * request a rebind. executeBindings reads and clears the mask under the object's lock. When any
 * bit is set, it re-registers the LiveData observer and pushes the current Boolean to the view.
 * The constructor calls invalidateAll, so the first pass runs even before a view model is set.
 */
package ru.gardetra.sbis.employee.employees_registry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.employee.employees_registry.BR;
import ru.gardetra.sbis.employee.employees_registry.R;

public class EmployeesRegistryFragmentHostEmployeesBindingImpl extends EmployeesRegistryFragmentHostEmployeesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1 are absent here because they
        // are found through view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.employee_registry_toolbar, 2);
        sViewsWithIds.put(R.id.employees_registry_progress_bar, 3);
        sViewsWithIds.put(R.id.employees_registry_container, 4);
    }

    public EmployeesRegistryFragmentHostEmployeesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmployeesRegistryFragmentHostEmployeesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed LiveData, tracked as local field 0.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[3]
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[1]
            );
        // Clears the tags that were used to locate slots 0 and 1 once the views are in hand.
        this.employeesRegistryFoldersParentFragmentId.setTag(null);
        this.employeesRegistryProgressBarMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 alone is enough, because executeBindings reacts
                // to any of the three bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the initial all-ones mask and for any single bit left by a setter.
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
            setViewModel((ru.gardetra.sbis.employee.employees_registry.ui.EmployeesHostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.employee.employees_registry.ui.EmployeesHostViewModel ViewModel) {
        // The field is written before the flag and before notification, so listeners and the next
        // pass see the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHostProgressBarVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHostProgressBarVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHostProgressBarVisibility, int fieldId) {
        // Only a whole-object change marks bit 0x1; returning true tells the caller the binding
        // needs refreshing.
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
            // The copy is taken and the mask cleared under the lock, so changes that arrive during
            // this pass set fresh bits and bring another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.employee.employees_registry.ui.EmployeesHostViewModel viewModel = mViewModel;
        // Stays false when either the view model or its LiveData is null.
        java.lang.Boolean viewModelHostProgressBarVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHostProgressBarVisibility = null;

        // 0x7 covers all three bits, so any kind of change recomputes the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hostProgressBarVisibility
                    viewModelHostProgressBarVisibility = viewModel.getHostProgressBarVisibility();
                }
                // Re-registers slot 0 on every pass; passing null when there is no view model
                // drops the observer of any earlier LiveData.
                updateLiveDataRegistration(0, viewModelHostProgressBarVisibility);


                // getValue can itself return null, which safeUnbox turns into false.
                if (viewModelHostProgressBarVisibility != null) {
                    // read viewModel.hostProgressBarVisibility.getValue()
                    viewModelHostProgressBarVisibilityGetValue = viewModelHostProgressBarVisibility.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: the LiveData holds true, so the call receives true; with no view model, or
            // a LiveData holding null, it receives false.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.employeesRegistryProgressBarMain, ViewDataBinding.safeUnbox(viewModelHostProgressBarVisibilityGetValue));
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hostProgressBarVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
