/*
 * Keeps the calendar list in step with viewModel.calendarData. setViewModel and changes of that
 * field set dirty flags and request a rebind. executeBindings then reads the field, registers it
 * for change tracking and passes its list to setCalendarData. Flag 0x1 marks a field change, 0x2 a
 * new view model and 0x4 a full refresh from invalidateAll; any of them triggers the update.
 */
package ru.gardetra.sbis.date_picker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.date_picker.BR;
import ru.gardetra.sbis.date_picker.R;

/**
 * Binding of layout/date_picker_layout. Binding of the calendar list. The list shows viewModel.calendarData and follows its changes.
 */
public class DatePickerLayoutBindingImpl extends DatePickerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Two views are mapped: index 0 is the root FrameLayout, index 1 the calendar list.
     */
    public DatePickerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 2 mapped views: the root, then the bound views, then the views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DatePickerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the calendarData ObservableField, registered as field 0.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.date_picker.DatePickerRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.datePickerCalendar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flags with 0x4, so the first pass runs the
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((ru.gardetra.sbis.date_picker.DatePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.date_picker.DatePickerViewModel ViewModel) {
        // Marks the model as changed and schedules a rebind, which then reads calendarData from
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the calendarData ObservableField registered in executeBindings.
            case 0 :
                return onChangeViewModelCalendarData((androidx.databinding.ObservableField<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCalendarData(androidx.databinding.ObservableField<java.util.List<java.lang.Object>> ViewModelCalendarData, int fieldId) {
        // ObservableField reports set through BR._all; other ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made while bindings run start
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.date_picker.DatePickerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<java.lang.Object>> viewModelCalendarData = null;
        java.util.List<java.lang.Object> viewModelCalendarDataGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCalendarData()
                        viewModelCalendarData = viewModel.getCalendarData();
                    }
                    // Moves the field 0 listener to the current calendarData, or removes it when
                    // the model is null, so later set calls come back through onFieldChange.
                    updateRegistration(0, viewModelCalendarData);

                    if (viewModelCalendarData != null) {
                        // read viewModel.getCalendarData().get()
                        viewModelCalendarDataGet = viewModelCalendarData.get();
                    }
            }
        }
        // setCalendarData receives null when the model or its list is null.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            ru.gardetra.sbis.date_picker.BindingAdaptersKt.setCalendarData(this.datePickerCalendar, viewModelCalendarDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.calendarData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
