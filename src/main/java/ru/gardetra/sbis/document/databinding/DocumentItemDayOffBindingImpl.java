/*
 * Binds a DayOff view model to a vertical layout built from four included sub-layouts: title,
 * period and duration, employee list, and reason. Values are forwarded into the matching child
 * binding rather than written to views directly. All change tracking lives in one bit mask,
 * mDirtyFlags. Setters, observable-change callbacks and invalidateAll OR bits into it under the
 * object's lock. executeBindings takes and clears the mask, re-reads only the parts whose bits are
 * set, pushes them into the children, and then runs the children's own bindings.
 */
package ru.gardetra.sbis.document.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import ru.gardetra.sbis.document.BR;
import ru.gardetra.sbis.document.R;
import ru.gardetra.sbis.document.adapter.data.task_detail_items.DayOff;
import ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel;
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses;

/**
 * The view model is held in the inherited mViewModel field. This class adds the four child
 * bindings and the dirty mask, and watches five observable members of the view model through
 * listener slots 0 to 4.
 */
public class DocumentItemDayOffBindingImpl extends DocumentItemDayOffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout. Slots 1 to 4 receive the bindings of the four included
        // layouts, in the same order as the name and layout arrays, and the constructor reads them
        // back from those same indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"document_item_title_durv", "document_item_period_and_duration", "document_item_employees_rv", "document_item_reason"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.document_item_title_durv, R.layout.document_item_period_and_duration,
                R.layout.document_item_employees_rv, R.layout.document_item_reason});
        // No view inside this layout is looked up by id, so there is no id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    /**
     * The child bindings are annotated Nullable, but they are dereferenced without checks in
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings, so every included
     * layout must be present in the inflated tree.
     */
    @Nullable
    private final ru.gardetra.sbis.document.databinding.DocumentItemTitleDurvBinding titleDurvBinding;
    @Nullable
    private final ru.gardetra.sbis.document.databinding.DocumentItemPeriodAndDurationBinding periodAndDurationBinding;
    @Nullable
    private final ru.gardetra.sbis.document.databinding.DocumentItemEmployeesRvBinding employeesRvBinding;
    @Nullable
    private final ru.gardetra.sbis.document.databinding.DocumentItemReasonBinding reasonBinding;

    /**
     * The bits are listed in the flag mapping at the end of the class. -1 marks everything dirty
     * until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public DocumentItemDayOffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 5 slots, filled as sIncludes
        // describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DocumentItemDayOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            );
        titleDurvBinding = (ru.gardetra.sbis.document.databinding.DocumentItemTitleDurvBinding) bindings[1];
        // Registering each child as contained links it to this binding, so its rebind requests are
        // routed through this parent.
        setContainedBinding(this.titleDurvBinding);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        periodAndDurationBinding = (ru.gardetra.sbis.document.databinding.DocumentItemPeriodAndDurationBinding) bindings[2];
        setContainedBinding(this.periodAndDurationBinding);
        employeesRvBinding = (ru.gardetra.sbis.document.databinding.DocumentItemEmployeesRvBinding) bindings[3];
        setContainedBinding(this.employeesRvBinding);
        reasonBinding = (ru.gardetra.sbis.document.databinding.DocumentItemReasonBinding) bindings[4];
        setContainedBinding(this.reasonBinding);
        setRootTag(root);
        // Starting fully dirty guarantees that the first executeBindings reads every value and
        // pushes it into every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this single bit forces
                // all reads, all five listener registrations and all child setters.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so their own views are rewritten on the next pass and
        // not only the values pushed from here.
        titleDurvBinding.invalidateAll();
        periodAndDurationBinding.invalidateAll();
        employeesRvBinding.invalidateAll();
        reasonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first. Then any child with pending work also
            // makes the result true, so the answer covers the whole tree of bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleDurvBinding.hasPendingBindings()) {
            return true;
        }
        if (periodAndDurationBinding.hasPendingBindings()) {
            return true;
        }
        if (employeesRvBinding.hasPendingBindings()) {
            return true;
        }
        if (reasonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, telling the caller
        // this layout does not declare it. A value that is not a DayOff fails the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.document.adapter.data.task_detail_items.DayOff) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.document.adapter.data.task_detail_items.DayOff ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every read mask. Replacing the view model therefore re-reads all its
            // members and moves all five observable registrations to the new object's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls in a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so lifecycle-aware expressions in the included layouts observe
        // with the same owner as this layout.
        super.setLifecycleOwner(lifecycleOwner);
            titleDurvBinding.setLifecycleOwner(lifecycleOwner);
            periodAndDurationBinding.setLifecycleOwner(lifecycleOwner);
            employeesRvBinding.setLifecycleOwner(lifecycleOwner);
            reasonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and slot
        // n sets bit 1<<n. Any other slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReason((ObservableField<Spannable>) object, fieldId);
            case 1 :
                return onChangeViewModelReasonVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeZone((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeZoneVisibility((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelEmployees((ObservableField<List<EmployeeViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReason(ObservableField<Spannable> ViewModelReason, int fieldId) {
        // Only whole-object notifications mark the value dirty. BR._all is what ObservableField
        // and ObservableBoolean send from set. Returning true tells the framework to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReasonVisible(ObservableField<Boolean> ViewModelReasonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeZone(ObservableField<String> ViewModelTimeZone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeZoneVisibility(ObservableBoolean ViewModelTimeZoneVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployees(ObservableField<List<EmployeeViewModel>> ViewModelEmployees, int fieldId) {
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
        long dirtyFlags = 0;
        // The mask is copied and cleared inside the lock. A change that arrives while binding
        // therefore sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateFormatted = null;
        boolean viewModelDateFormattedVisible = false;
        java.lang.String viewModelTimeZoneGet = null;
        java.lang.Boolean viewModelReasonVisibleGet = null;
        boolean viewModelReasonVisibleGet_1 = false;
        RegulationWithStatuses viewModelRegulationWithStatuses = null;
        Spannable viewModelReasonGet = null;
        java.lang.String viewModelDurationFormatted = null;
        boolean viewModelTimeZoneVisibilityGet = false;
        ObservableBoolean viewModelTimeZoneVisibility = null;
        ObservableField<Spannable> viewModelReason = null;
        ObservableField<String> viewModelTimeZone = null;
        List<EmployeeViewModel> viewModelEmployeesGet = null;
        boolean viewModelDurationVisible = false;
        ObservableField<Boolean> viewModelReasonVisible = null;
        ObservableField<List<EmployeeViewModel>> viewModelEmployees = null;
        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap objects
        // halfway through one pass.
        DayOff viewModel = mViewModel;

        // 0x7f covers all seven bits. Example: after only the reason field changes, the mask is
        // 0x1. Only the 0x61 block below matches, so only the reason is re-read and only
        // reasonBinding.setReason is called, although all four children are still executed at the
        // end.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reason
                        viewModelReason = viewModel.getReason();
                    }
                    // Registration runs even when the field is null. Passing null detaches the
                    // listener from the previous view model's field, so a replaced object no
                    // longer marks this binding dirty.
                    updateRegistration(0, viewModelReason);


                    if (viewModelReason != null) {
                        // read viewModel.reason.get()
                        viewModelReasonGet = viewModelReason.get();
                    }
            }
            // A missing field and a null stored Boolean both end up as false through safeUnbox, so
            // the reason is hidden instead of failing on unboxing.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reasonVisible
                        viewModelReasonVisible = viewModel.isReasonVisible();
                    }
                    updateRegistration(1, viewModelReasonVisible);


                    if (viewModelReasonVisible != null) {
                        // read viewModel.reasonVisible.get()
                        viewModelReasonVisibleGet = viewModelReasonVisible.get();
                    }


                    // read safeUnbox(viewModel.reasonVisible.get())
                    viewModelReasonVisibleGet_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReasonVisibleGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeZone
                        viewModelTimeZone = viewModel.getTimeZone();
                    }
                    updateRegistration(2, viewModelTimeZone);


                    if (viewModelTimeZone != null) {
                        // read viewModel.timeZone.get()
                        viewModelTimeZoneGet = viewModelTimeZone.get();
                    }
            }
            // These five getters return plain values that are not observed. They are re-read only
            // when the view model is replaced (0x20) or everything is invalidated (0x40). With a
            // null view model they stay null or false, and the children receive exactly that.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateFormatted
                        viewModelDateFormatted = viewModel.getDateFormatted();
                        // read viewModel.durationVisible
                        viewModelDurationVisible = viewModel.isDurationVisible();
                        // read viewModel.dateFormattedVisible
                        viewModelDateFormattedVisible = viewModel.isDateFormattedVisible();
                        // read viewModel.regulationWithStatuses
                        viewModelRegulationWithStatuses = viewModel.getRegulationWithStatuses();
                        // read viewModel.durationFormatted
                        viewModelDurationFormatted = viewModel.getDurationFormatted();
                    }
            }
            // Without a view model or field, timezone visibility stays false.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeZoneVisibility
                        viewModelTimeZoneVisibility = viewModel.getTimeZoneVisibility();
                    }
                    updateRegistration(3, viewModelTimeZoneVisibility);


                    if (viewModelTimeZoneVisibility != null) {
                        // read viewModel.timeZoneVisibility.get()
                        viewModelTimeZoneVisibilityGet = viewModelTimeZoneVisibility.get();
                    }
            }
            // The employee list is passed on as read, including null, so the child binding decides
            // how to show an absent list.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employees
                        viewModelEmployees = viewModel.getEmployees();
                    }
                    updateRegistration(4, viewModelEmployees);


                    if (viewModelEmployees != null) {
                        // read viewModel.employees.get()
                        viewModelEmployeesGet = viewModelEmployees.get();
                    }
            }
        }
        // Each setter group uses the same mask as the read block that filled its locals, so only
        // values from groups that were re-read are pushed, and untouched groups keep their
        // previous child values.
        if ((dirtyFlags & 0x64L) != 0) {

            this.titleDurvBinding.setTimeZone(viewModelTimeZoneGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.titleDurvBinding.setTimeZoneVisibility(viewModelTimeZoneVisibilityGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.titleDurvBinding.setData(viewModelRegulationWithStatuses);
            this.periodAndDurationBinding.setDateFormatted(viewModelDateFormatted);
            this.periodAndDurationBinding.setDateVisible(viewModelDateFormattedVisible);
            this.periodAndDurationBinding.setDurationFormatted(viewModelDurationFormatted);
            this.periodAndDurationBinding.setDurationVisible(viewModelDurationVisible);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.employeesRvBinding.setEmployeesList(viewModelEmployeesGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.reasonBinding.setReason(viewModelReasonGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.reasonBinding.setReasonVisibility(viewModelReasonVisibleGet_1);
        }
        // Executing the children here, instead of waiting for their own scheduled pass, applies
        // the values just set in the same pass as this binding.
        executeBindingsOn(titleDurvBinding);
        executeBindingsOn(periodAndDurationBinding);
        executeBindingsOn(employeesRvBinding);
        executeBindingsOn(reasonBinding);
    }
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
