/*
 * Binds a CompelledDelay view model to a LinearLayout item with a total-sum TextView and four
 * included layouts: title, period and duration, reason, and employees list. Five view-model values
 * are observable fields: reason, reasonVisible, timeZone, timeZoneVisibility and employees. Each
 * has a listener slot and a dirty bit; 0x20 marks a new view model and 0x40 a full rebind. Setters
 * and field callbacks only set bits and request a rebind. executeBindings snapshots the bits,
 * re-reads what they cover, pushes the values into the TextView and includes, and flushes the
 * includes.
 */
package ru.gardetra.sbis.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.BR;
import ru.gardetra.sbis.document.R;

public class DocumentItemCompelledDelayBindingImpl extends DocumentItemCompelledDelayBinding {

    /**
     * Six-slot bindings array: slot 0 is the root, slot 1 the TextView the constructor casts, and
     * slots 2 to 5 the included layouts, in the order of the names and resource ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"document_item_title_durv", "document_item_period_and_duration", "document_item_reason", "document_item_employees_rv"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.document_item_title_durv, R.layout.document_item_period_and_duration, R.layout.document_item_reason, R.layout.document_item_employees_rv});
        // Null means no further views are looked up by id.
        sViewsWithIds = null;
    }
    /**
     * Included bindings from slots 2 to 5, attached with setContainedBinding and reached by every
     * invalidation, pending check, lifecycle and execution method below.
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


    public DocumentItemCompelledDelayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array from the inflated root, and the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DocumentItemCompelledDelayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable fields listened to, one for each local field id 0 to 4
        // handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag mapBindings used to locate the total-sum view.
        this.documentItemTotalSum.setTag(null);
        this.mboundView0 = (ru.gardetra.sbis.document.databinding.DocumentItemTitleDurvBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (ru.gardetra.sbis.document.databinding.DocumentItemPeriodAndDurationBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (ru.gardetra.sbis.document.databinding.DocumentItemReasonBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (ru.gardetra.sbis.document.databinding.DocumentItemEmployeesRvBinding) bindings[5];
        setContainedBinding(this.mboundView04);
        // invalidateAll comes last so the first executeBindings is a full pass over assigned
        // fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but every mask in executeBindings (0x61, 0x60, 0x62, 0x64,
                // 0x68, 0x70) contains it. A full rebind therefore re-reads every value and
                // re-registers all five listeners.
                mDirtyFlags = 0x40L;
        }
        // Includes are invalidated as well so their values are rebound when flushed.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the own bits under the lock first, then each include in turn; false only when all
        // are idle.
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
        // Only BR.viewModel is accepted; other ids return false and leave state unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.document.adapter.data.task_detail_items.CompelledDelay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 reason, 1 reasonVisible, 2 timeZone, 3
        // timeZoneVisibility, 4 employees. Each handler sets its own bit (0x1, 0x2, 0x4, 0x8,
        // 0x10) and returns true so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReason((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 1 :
                return onChangeViewModelReasonVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeZone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeZoneVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelEmployees((androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReason(androidx.databinding.ObservableField<android.text.Spannable> ViewModelReason, int fieldId) {
        // ObservableField.set reports with BR._all; any other property id is ignored and returns
        // false.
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
    private boolean onChangeViewModelTimeZone(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeZone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeZoneVisibility(androidx.databinding.ObservableBoolean ViewModelTimeZoneVisibility, int fieldId) {
        // ObservableBoolean.set also reports with BR._all, so this works like the ObservableField
        // handlers.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployees(androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel>> ViewModelEmployees, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.document.adapter.data.task_detail_items.CompelledDelay ViewModel) {
        // Bit 0x20 is in every mask in executeBindings, so a new or null view model re-reads all
        // values and moves all five listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the four includes use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes during this pass set bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.document.adapter.data.task_detail_items.CompelledDelay viewModel = mViewModel;
        android.text.Spannable viewModelReason = null;
        java.util.List<ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel> viewModelEmployeesGet = null;
        androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel>> viewModelEmployees = null;
        java.lang.String viewModelDateFormatted = null;
        android.text.SpannableString viewModelFormattedTotalCost = null;
        boolean viewModelTotalCostVisible = false;
        java.lang.String viewModelDurationFormatted = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReasonVisibleField = null;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelReasonField = null;
        boolean viewModelDateFormattedVisible = false;
        ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses viewModelRegulationWithStatuses = null;
        boolean viewModelDurationVisible = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeZone = null;
        java.lang.String viewModelTimeZoneGet = null;
        androidx.databinding.ObservableBoolean viewModelTimeZoneVisibility = null;
        boolean viewModelTimeZoneVisibilityGet = false;
        boolean viewModelReasonVisibleFieldGet = false;

        // 0x7f covers bits 0x1 to 0x40. Example: when the ObservableBoolean from
        // getTimeZoneVisibility flips, onFieldChange(3) sets 0x8. dirtyFlags is 0x8, so only the
        // 0x68 block and setTimeZoneVisibility run; every other mask misses 0x8.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelReasonField = viewModel.getReason();
                }
                // Re-points listener slot 0 at the current reason field; a null argument removes
                // the old listener.
                updateRegistration(0, viewModelReasonField);
                if (viewModelReasonField != null) {
                    // read viewModel.reason.get()
                    viewModelReason = viewModelReasonField.get();
                }
            }
            // Plain getters, re-read only when the view model is replaced (0x20) or on a full
            // rebind (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formattedTotalCost
                    viewModelFormattedTotalCost = viewModel.getFormattedTotalCost();
                    // read viewModel.totalCostVisible
                    viewModelTotalCostVisible = viewModel.isTotalCostVisible();
                    // read viewModel.dateFormatted
                    viewModelDateFormatted = viewModel.getDateFormatted();
                    // read viewModel.durationFormatted
                    viewModelDurationFormatted = viewModel.getDurationFormatted();
                    // read viewModel.dateFormattedVisible
                    viewModelDateFormattedVisible = viewModel.isDateFormattedVisible();
                    // read viewModel.regulationWithStatuses
                    viewModelRegulationWithStatuses = viewModel.getRegulationWithStatuses();
                    // read viewModel.durationVisible
                    viewModelDurationVisible = viewModel.isDurationVisible();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelReasonVisibleField = viewModel.isReasonVisible();
                }
                updateRegistration(1, viewModelReasonVisibleField);
                // read viewModel.reasonVisible.get()
                viewModelReasonVisibleFieldGet = ViewDataBinding.safeUnbox(viewModelReasonVisibleField != null ? viewModelReasonVisibleField.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelTimeZone = viewModel.getTimeZone();
                }
                // The timezone comes from the view model and is observed in slot 2, so the title
                // include follows later changes to it.
                updateRegistration(2, viewModelTimeZone);
                if (viewModelTimeZone != null) {
                    // read viewModel.timeZone.get()
                    viewModelTimeZoneGet = viewModelTimeZone.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTimeZoneVisibility()
                    viewModelTimeZoneVisibility = viewModel.getTimeZoneVisibility();
                }
                updateRegistration(3, viewModelTimeZoneVisibility);
                // A null ObservableBoolean leaves the local at false.
                if (viewModelTimeZoneVisibility != null) {
                    // read viewModel.getTimeZoneVisibility().get()
                    viewModelTimeZoneVisibilityGet = viewModelTimeZoneVisibility.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelEmployees = viewModel.getEmployees();
                }
                updateRegistration(4, viewModelEmployees);
                if (viewModelEmployees != null) {
                    // read viewModel.employees.get()
                    viewModelEmployeesGet = viewModelEmployees.get();
                }
            }
        }
        // With a null view model these push null text and false visibility from the defaults.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentItemTotalSum, viewModelFormattedTotalCost);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentItemTotalSum, viewModelTotalCostVisible);
            this.mboundView0.setData(viewModelRegulationWithStatuses);
            this.mboundView02.setDateFormatted(viewModelDateFormatted);
            this.mboundView02.setDateVisible(viewModelDateFormattedVisible);
            this.mboundView02.setDurationFormatted(viewModelDurationFormatted);
            this.mboundView02.setDurationVisible(viewModelDurationVisible);
        }
        // Each include setter runs only under its own bit, the view-model bit or the full bit, so
        // an unrelated field change leaves it alone.
        if ((dirtyFlags & 0x64L) != 0) {

                this.mboundView0.setTimeZone(viewModelTimeZoneGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                this.mboundView0.setTimeZoneVisibility(viewModelTimeZoneVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                this.mboundView03.setReason(viewModelReason);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                this.mboundView03.setReasonVisibility(viewModelReasonVisibleFieldGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                this.mboundView04.setEmployeesList(viewModelEmployeesGet);
        }
        // Runs each include's pending bindings now, in this same pass.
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
        flag 2 (0x4L): viewModel.timeZone
        flag 3 (0x8L): viewModel.getTimeZoneVisibility()
        flag 4 (0x10L): viewModel.employees
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
