/*
 * Binds a Truancy view model into a layout built from four included layouts: the title row, period
 * and duration, employee list, and reason. The view model is the only variable. executeBindings
 * reads its plain getters and five observable fields, each with its own local field id and dirty
 * bit, and pushes the values into the included bindings' setters. The child bindings are then
 * executed in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner are each
 * forwarded to every child.
 */
package ru.gardetra.sbis.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.BR;
import ru.gardetra.sbis.document.R;

public class DocumentItemTruancyBindingImpl extends DocumentItemTruancyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes sit inside the view at index 0. The three arrays are aligned, so
        // document_item_title_durv fills slot 1 and so on through document_item_reason in slot 4,
        // with slot 0 the root LinearLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"document_item_title_durv", "document_item_period_and_duration", "document_item_employees_rv", "document_item_reason"}
            , new int[] {1, 2, 3, 4}
            , new int[] {R.layout.document_item_title_durv, R.layout.document_item_period_and_duration, R.layout.document_item_employees_rv, R.layout.document_item_reason});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final ru.gardetra.sbis.document.databinding.DocumentItemEmployeesRvBinding mboundView3;
    @Nullable
    private final ru.gardetra.sbis.document.databinding.DocumentItemPeriodAndDurationBinding mboundView2;
    @Nullable
    private final ru.gardetra.sbis.document.databinding.DocumentItemReasonBinding mboundView4;
    @Nullable
    private final ru.gardetra.sbis.document.databinding.DocumentItemTitleDurvBinding mboundView1;

    public DocumentItemTruancyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DocumentItemTruancyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, one per observable of the view model: reason,
        // reasonVisible, timeZone, timeZoneVisibility and employees.
        super(bindingComponent, root, 5);
        this.mboundView1 = (ru.gardetra.sbis.document.databinding.DocumentItemTitleDurvBinding) bindings[1];
        // setContainedBinding makes this binding the parent of each child, so a child's rebind
        // request is routed through this binding.
        setContainedBinding(this.mboundView1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (ru.gardetra.sbis.document.databinding.DocumentItemPeriodAndDurationBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (ru.gardetra.sbis.document.databinding.DocumentItemEmployeesRvBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (ru.gardetra.sbis.document.databinding.DocumentItemReasonBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 replaces pending bits. Every mask in executeBindings includes
                // 0x40 and 0x20, so a full invalidate refreshes everything, and each child is
                // invalidated too so its own full bind runs.
                mDirtyFlags = 0x40L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has bits set or any child does. Children are asked in
        // order, and the first true answer returns.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted. Other ids return false and leave state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.document.adapter.data.task_detail_items.Truancy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.document.adapter.data.task_detail_items.Truancy ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The same lifecycle owner is handed to every included binding as well as to this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Each handler marks its own bit only for a whole-object change. Example: setting the
        // reason field reports BR._all and sets 0x1. Among the update masks, 0x1 matches only
        // 0x61, so the next pass re-reads viewModel.reason and calls setReason on the reason
        // binding alone.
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
    public void executeBindings() {
        // Bits are copied and cleared together under the lock, so a change made during the pass
        // schedules another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.document.adapter.data.task_detail_items.Truancy viewModel = mViewModel;
        java.lang.String viewModelDateFormatted = null;
        java.lang.Boolean viewModelReasonVisibleGet = null;
        ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses viewModelRegulationWithStatuses = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeZone = null;
        android.text.Spannable viewModelReasonGet = null;
        java.lang.String viewModelTimeZoneGet = null;
        boolean viewModelTimeZoneVisibilityGet = false;
        androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel>> viewModelEmployees = null;
        java.util.List<ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel> viewModelEmployeesGet = null;
        java.lang.String viewModelDurationFormatted = null;
        boolean viewModelIsDurationVisible = false;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelReason = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReasonVisible = null;
        boolean viewModelReasonVisibleGetBoolean = false;
        androidx.databinding.ObservableBoolean viewModelTimeZoneVisibility = null;
        boolean viewModelIsDateFormattedVisible = false;

        // 0x7f covers every bit, so this is true whenever anything is dirty. Inside, each
        // observable is read under its own bit together with 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.reason
                    viewModelReason = viewModel != null ? viewModel.getReason() : null;
                    // Registration runs even when viewModel is null, which detaches the listener
                    // from the previous view model's reason field.
                    updateRegistration(0, viewModelReason);


                    // read viewModel.reason.get()
                    viewModelReasonGet = viewModelReason != null ? viewModelReason.get() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.reasonVisible
                    viewModelReasonVisible = viewModel != null ? viewModel.isReasonVisible() : null;
                    updateRegistration(1, viewModelReasonVisible);


                    // read viewModel.reasonVisible.get()
                    viewModelReasonVisibleGet = viewModelReasonVisible != null ? viewModelReasonVisible.get() : null;

                    // read ViewDataBinding.safeUnbox(viewModel.reasonVisible.get())
                    viewModelReasonVisibleGetBoolean = ViewDataBinding.safeUnbox(viewModelReasonVisibleGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.timeZone
                    viewModelTimeZone = viewModel != null ? viewModel.getTimeZone() : null;
                    updateRegistration(2, viewModelTimeZone);


                    // read viewModel.timeZone.get()
                    viewModelTimeZoneGet = viewModelTimeZone != null ? viewModelTimeZone.get() : null;
            }
            // Plain getters have no observable, so they are re-read only when the view model is
            // replaced or everything is invalidated (0x60). With a null view model they keep their
            // null or false defaults.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateFormatted
                    viewModelDateFormatted = viewModel.getDateFormatted();
                    // read viewModel.isDurationVisible
                    viewModelIsDurationVisible = viewModel.isDurationVisible();
                    // read viewModel.isDateFormattedVisible
                    viewModelIsDateFormattedVisible = viewModel.isDateFormattedVisible();
                    // read viewModel.regulationWithStatuses
                    viewModelRegulationWithStatuses = viewModel.getRegulationWithStatuses();
                    // read viewModel.durationFormatted
                    viewModelDurationFormatted = viewModel.getDurationFormatted();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.timeZoneVisibility
                    viewModelTimeZoneVisibility = viewModel != null ? viewModel.getTimeZoneVisibility() : null;
                    updateRegistration(3, viewModelTimeZoneVisibility);


                    // read viewModel.timeZoneVisibility.get()
                    viewModelTimeZoneVisibilityGet = viewModelTimeZoneVisibility != null ? viewModelTimeZoneVisibility.get() : false;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.employees
                    viewModelEmployees = viewModel != null ? viewModel.getEmployees() : null;
                    updateRegistration(4, viewModelEmployees);


                    // read viewModel.employees.get()
                    viewModelEmployeesGet = viewModelEmployees != null ? viewModelEmployees.get() : null;
            }
        }
        // Example: the timeZone field changes and sets 0x4. Since 0x4 & 0x64 passes, setTimeZone
        // is called on the title binding, which sets its own 0x4 bit. The executeBindingsOn call
        // below then updates its text in the same pass.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView1.setTimeZone(viewModelTimeZoneGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView1.setTimeZoneVisibility(viewModelTimeZoneVisibilityGet);
        }
        // These five values come from the 0x60 block, so they are pushed only on a view model
        // change or a full invalidate. setData marks the title binding's data bit, so it re-reads
        // its whole data chain.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView1.setData(viewModelRegulationWithStatuses);
            this.mboundView2.setDateFormatted(viewModelDateFormatted);
            this.mboundView2.setDateVisible(viewModelIsDateFormattedVisible);
            this.mboundView2.setDurationFormatted(viewModelDurationFormatted);
            this.mboundView2.setDurationVisible(viewModelIsDurationVisible);
        }
        // Only the list is passed on, not the observable field. A change to employees (0x10)
        // reaches the employee binding through this binding's listener.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView3.setEmployeesList(viewModelEmployeesGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setReason(viewModelReasonGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView4.setReasonVisibility(viewModelReasonVisibleGetBoolean);
        }
        // Children are executed after the setters above, so each one binds the values set in this
        // pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reason
        flag 1 (0x2L): viewModel.reasonVisible
        flag 2 (0x4L): viewModel.timeZone
        flag 3 (0x8L): viewModel.timeZoneVisibility
        flag 4 (0x10L): viewModel.employees
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
