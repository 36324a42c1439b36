/*
 * Binds an employee filter view model to a row that holds a photo view, a name text and a
 * checkmark text inside a RelativeLayout root. Setting the view model, or a change in its
 * selectable-employee LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and pushes values to the views. Photo, title and click action
 * are re-applied only when the view model changed or everything was invalidated. The checkmark's
 * visibility is recomputed on any dirty bit by comparing the LiveData's UUID with the employee's
 * profile UUID.
 */
package ru.gardetra.sbis.clients_filters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.UUID;

import ru.gardetra.sbis.clients_filters.BR;
import ru.gardetra.sbis.design.profile_decl.person.PhotoData;
import ru.gardetra.sbis.design.selection.ui.view.selectionpreview.utils.BindingUtilsKt;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.profile_service.models.employee.EmployeeItem;

public class ClientsFiltersEmployeeItemBindingImpl extends ClientsFiltersEmployeeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One listener object is created on the first bind and kept; each rebind only re-points it at
     * the current view model through setValue.
     */
    private ru.gardetra.sbis.clients_filters.databinding.ClientsFiltersEmployeeItemBindingImpl.Function0Impl mViewModelOnClickKotlinJvmFunctionsFunction0;
    // bit 0 (0x1L): viewModel.selectableEmployeeId, bit 1 (0x2L): viewModel, bit 2 (0x4L): invalidate all
    private long mDirtyFlags = -1L;

    public ClientsFiltersEmployeeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views by index: 0 is the root RelativeLayout, 1 the photo, 2 the
        // filter name and 3 the checkmark text. With no id map, views are found only through their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClientsFiltersEmployeeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the selectable-employee LiveData, which
        // executeBindings registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views.
        this.clientsFiltersEmployeePhoto.setTag(null);
        this.clientsImplCheckboxText.setTag(null);
        this.clientsImplFilterName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x4 alone already passes every mask test in
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.clients_filters.view_model.Filter.Employee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.clients_filters.view_model.Filter.Employee ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read photo, title, click action and selection from
            // the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change reported for any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectableEmployeeId((androidx.lifecycle.LiveData<java.util.UUID>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectableEmployeeId(LiveData<UUID> ViewModelSelectableEmployeeId, int fieldId) {
        // Only a whole-object change (BR._all), which is how a LiveData update arrives, marks bit
        // 0x1; any other field id returns false and triggers no rebind.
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
            // Taking and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.clients_filters.view_model.Filter.Employee viewModel = mViewModel;
        boolean viewModelSelected = false;
        PhotoData viewModelPhotoData = null;
        String viewModelTitle = null;
        Function0Impl viewModelOnClick = null;
        EmployeeItem viewModelEmployee = null;
        LiveData<UUID> viewModelSelectableEmployeeId = null;
        UUID viewModelSelectableEmployeeIdValue = null;
        UUID viewModelEmployeeProfileUuid = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // When only the LiveData bit (0x1) is set, photo, title and click action are not read,
            // because the block at the mask 0x6 test will not apply them.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                if (mViewModelOnClickKotlinJvmFunctionsFunction0 == null) {
                    mViewModelOnClickKotlinJvmFunctionsFunction0 = new Function0Impl();
                }
                viewModelOnClick = mViewModelOnClickKotlinJvmFunctionsFunction0.setValue(viewModel);
                viewModelPhotoData = viewModel.getPhotoData();
                viewModelTitle = viewModel.getTitle();
            }
            if (viewModel != null) {
                viewModelEmployee = viewModel.getEmployee();
                viewModelSelectableEmployeeId = viewModel.getSelectableEmployeeId();
            }
            // Called even when the LiveData is null, so that a new view model replaces the
            // observation of the previous one's LiveData in slot 0.
            updateLiveDataRegistration(0, viewModelSelectableEmployeeId);

            if (viewModelEmployee != null) {
                viewModelEmployeeProfileUuid = viewModelEmployee.getProfileUuid();
            }
            if (viewModelSelectableEmployeeId != null) {
                viewModelSelectableEmployeeIdValue = viewModelSelectableEmployeeId.getValue();
            }
            // For example, if the LiveData holds the same UUID as the employee's profile UUID,
            // selected is true and the checkmark shows; any other UUID hides it.
            viewModelSelected = java.util.Objects.equals(viewModelSelectableEmployeeIdValue, viewModelEmployeeProfileUuid);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.clientsFiltersEmployeePhoto.setData(viewModelPhotoData);
            TextViewBindingAdapter.setText(this.clientsImplFilterName, viewModelTitle);
            BindingUtilsKt.setActionOnClick(this.mboundView0, viewModelOnClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any dirty bit, so a LiveData-only change updates the checkmark without
            // touching photo, title or click action.
            BindingKt.visibleOrGone(this.clientsImplCheckboxText, viewModelSelected);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ru.gardetra.sbis.clients_filters.view_model.Filter.Employee value;
        public Function0Impl setValue(ru.gardetra.sbis.clients_filters.view_model.Filter.Employee value) {
            this.value = value;
            // Returning null for a null view model means no click action is installed, rather than
            // a listener that would call onClick on null.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards the row click to the view model; returns null in place of Unit.
            this.value.onClick();
            return null;
        }
    }
}
