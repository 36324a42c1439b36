/*
 * Binds a BusinessTrip view model to a LinearLayout item. The item shows a place line and a
 * total-sum line itself and hands the rest to four included layouts: title, period and duration,
 * reason, and employees list. Setting the view model, or a change in one of its three observed
 * fields (reason, reasonVisible, employees), sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then snapshots and clears those bits, re-reads only the values the bits cover,
 * pushes them into the TextViews and includes, and flushes each include. invalidateAll,
 * hasPendingBindings and setLifecycleOwner act on this binding and all four includes together.
 */
package ru.gardetra.sbis.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.BR;
import ru.gardetra.sbis.document.R;

public class DocumentItemBusinessTripBindingImpl extends DocumentItemBusinessTripBinding {

    /**
     * Describes the seven-slot bindings array. Slot 0 holds the root and slots 1 and 2 the
     * TextViews the constructor casts. Slots 3 to 6 receive the included layouts, in the same
     * order as the layout names and resource ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"document_item_title_durv", "document_item_period_and_duration", "document_item_reason", "document_item_employees_rv"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.document_item_title_durv, R.layout.document_item_period_and_duration, R.layout.document_item_reason, R.layout.document_item_employees_rv});
        // Null means no further views are looked up by id.
        sViewsWithIds = null;
    }
    /**
     * Included bindings filled from slots 3 to 6; each is attached with setContainedBinding, and
     * the methods below forward invalidation, pending checks, lifecycle owner and execution to all
     * four.
     */
    @Nullable
    private final ru.gardetra.sbis.document.databinding.DocumentItemTitleDurvBinding mboundView0;
    @Nullable
    private final ru.gardetra.sbis.document.databinding.DocumentItemPeriodAndDurationBinding mboundView02;
    @Nullable
    private final ru.gardetra.sbis.document.databinding.DocumentItemReasonBinding mboundView03;
    @Nullable
    private final ru.gardetra.sbis.document.databinding.DocumentItemEmployeesRvBinding mboundView04;
    /**
     * Root LinearLayout taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;


    /**
     * mapBindings walks the inflated root and returns the seven-slot array laid out by sIncludes,
     * which the private constructor then unpacks.
     */
    public DocumentItemBusinessTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DocumentItemBusinessTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can listen to, matching local
        // field ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views.
        this.documentItemPlace.setTag(null);
        this.documentItemTotalSum.setTag(null);
        this.mboundView0 = (ru.gardetra.sbis.document.databinding.DocumentItemTitleDurvBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (ru.gardetra.sbis.document.databinding.DocumentItemPeriodAndDurationBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (ru.gardetra.sbis.document.databinding.DocumentItemReasonBinding) bindings[5];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (ru.gardetra.sbis.document.databinding.DocumentItemEmployeesRvBinding) bindings[6];
        setContainedBinding(this.mboundView04);
        // setRootTag links the root view to this binding; invalidateAll comes last so the first
        // executeBindings runs a full pass with every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x10. Every mask tested in
                // executeBindings (0x19, 0x18, 0x1a, 0x1c) contains that bit, so the next pass
                // re-reads and rebinds everything, including the fixed timezone values that only
                // this bit triggers.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so their own values are rebound when executeBindingsOn
        // runs them.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the own flags under the same lock writers use; true if any bit is set or any
        // include still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, while a
        // non-null object of another type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.document.adapter.data.task_detail_items.BusinessTrip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable changes, with localFieldId being
        // the index given to updateRegistration: 0 reason, 1 reasonVisible, 2 employees. A true
        // result makes it schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReason((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 1 :
                return onChangeViewModelReasonVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmployees((androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReason(androidx.databinding.ObservableField<android.text.Spannable> ViewModelReason, int fieldId) {
        // ObservableField.set reports with BR._all, so only whole-field changes set bit 0x1; any
        // other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReasonVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReasonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployees(androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel>> ViewModelEmployees, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.document.adapter.data.task_detail_items.BusinessTrip ViewModel) {
        // Bit 0x8 belongs to every mask in executeBindings, so a new view model, or null, makes
        // every block re-read and moves the three listeners onto the new object's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to all four includes so they observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A field change that arrives while this method runs
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.document.adapter.data.task_detail_items.BusinessTrip viewModel = mViewModel;
        android.text.Spannable viewModelReasonGet = null;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelReason = null;
        java.util.List<ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel> viewModelEmployeesGet = null;
        androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel>> viewModelEmployees = null;
        java.lang.String viewModelDateFormatted = null;
        android.text.SpannableString viewModelFormattedTotalCost = null;
        boolean viewModelTotalCostVisible = false;
        java.lang.String viewModelDurationFormatted = null;
        java.lang.String viewModelOrganizationAndAddress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReasonVisible = null;
        boolean viewModelLocationVisible = false;
        boolean viewModelDateFormattedVisible = false;
        ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses viewModelRegulationWithStatuses = null;
        boolean viewModelDurationVisible = false;
        boolean viewModelReasonVisibleGet = false;

        // 0x1f covers all five bits. Example: if only the reason field changed, dirtyFlags is 0x1,
        // so only the 0x19 block (reason, view model or full) and the setReason step run, and
        // every other view stays untouched.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reason
                    viewModelReason = viewModel.getReason();
                }
                // Points listener slot 0 at the current reason field and drops any listener on an
                // older one; with a null view model a null is passed, which removes the listener.
                updateRegistration(0, viewModelReason);
                if (viewModelReason != null) {
                    // read viewModel.reason.get()
                    viewModelReasonGet = viewModelReason.get();
                }
            }
            // These getters are not observable, so they are re-read only when the view model is
            // replaced (0x8) or on a full rebind (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.organizationAndAddress
                    viewModelOrganizationAndAddress = viewModel.getOrganizationAndAddress();
                    // read viewModel.formattedTotalCost
                    viewModelFormattedTotalCost = viewModel.getFormattedTotalCost();
                    // read viewModel.dateFormattedVisible
                    viewModelDateFormattedVisible = viewModel.isDateFormattedVisible();
                    // read viewModel.totalCostVisible
                    viewModelTotalCostVisible = viewModel.isTotalCostVisible();
                    // read viewModel.dateFormatted
                    viewModelDateFormatted = viewModel.getDateFormatted();
                    // read viewModel.locationVisible
                    viewModelLocationVisible = viewModel.isLocationVisible();
                    // read viewModel.durationVisible
                    viewModelDurationVisible = viewModel.isDurationVisible();
                    // read viewModel.regulationWithStatuses
                    viewModelRegulationWithStatuses = viewModel.getRegulationWithStatuses();
                    // read viewModel.durationFormatted
                    viewModelDurationFormatted = viewModel.getDurationFormatted();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.reasonVisible
                    viewModelReasonVisible = viewModel.isReasonVisible();
                }
                updateRegistration(1, viewModelReasonVisible);
                // read viewModel.reasonVisible.get()
                viewModelReasonVisibleGet = ViewDataBinding.safeUnbox(viewModelReasonVisible != null ? viewModelReasonVisible.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.employees
                    viewModelEmployees = viewModel.getEmployees();
                }
                updateRegistration(2, viewModelEmployees);
                if (viewModelEmployees != null) {
                    // read viewModel.employees.get()
                    viewModelEmployeesGet = viewModelEmployees.get();
                }
            }
        }
        // With a null view model these pass null text and false visibility, since the locals keep
        // their defaults.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentItemPlace, viewModelOrganizationAndAddress);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentItemPlace, viewModelLocationVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentItemTotalSum, viewModelFormattedTotalCost);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentItemTotalSum, viewModelTotalCostVisible);
            this.mboundView0.setData(viewModelRegulationWithStatuses);
            this.mboundView02.setDateFormatted(viewModelDateFormatted);
            this.mboundView02.setDateVisible(viewModelDateFormattedVisible);
            this.mboundView02.setDurationFormatted(viewModelDurationFormatted);
            this.mboundView02.setDurationVisible(viewModelDurationVisible);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // BusinessTrip supplies no timezone, so on a full rebind the title include always
                // gets an empty timezone with visibility false.
                this.mboundView0.setTimeZone("");
                this.mboundView0.setTimeZoneVisibility(false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                this.mboundView03.setReason(viewModelReasonGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                this.mboundView03.setReasonVisibility(viewModelReasonVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                this.mboundView04.setEmployeesList(viewModelEmployeesGet);
        }
        // Runs each include's pending bindings now, so their views change in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reason
        flag 1 (0x2L): viewModel.reasonVisible
        flag 2 (0x4L): viewModel.employees
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
