/*
 * Keeps the picker screen's views in step with DatePickerViewModel using a four-bit dirty set: 0x1
 * for period text, 0x2 for mode text, 0x4 for the model itself and 0x8 for a full rebind. The two
 * ObservableField<String> values are watched through local field slots 0 and 1, so setting either
 * raises only its own bit and redraws only its TextView. The title, the click listeners and button
 * visibility are plain reads, refreshed only when the model is replaced or invalidateAll runs.
 * executeBindings snapshots and clears the bits under the object lock, reads the model, then
 * writes each view behind the mask of its read.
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
 * Binding of layout/fragment_date_picker. Binding of the picker screen: title, selected period, mode switch, quick periods and apply buttons, and the content container.
 */
public class FragmentDatePickerBindingImpl extends FragmentDatePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The content container is the only view found by id, at index 6; index 0 is the root and
        // indexes 1 to 5 are the bound text views in constructor order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_picker_content, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 7 mapped views: the root, then the bound views, then the views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches periodText and slot 1 watches modeText, matching
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, and setRootTag lets this binding be found
        // again from the root view.
        this.mboundView0.setTag(null);
        this.datePickerTitle.setTag(null);
        this.datePickerPeriod.setTag(null);
        this.datePickerModeButton.setTag(null);
        this.datePickerCurrentPeriodsButton.setTag(null);
        this.datePickerApplyButton.setTag(null);
        setRootTag(root);
        // The first pass is a full bind, so with no model yet the texts are empty and the optional
        // buttons are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask that executeBindings tests, so setting it alone
                // refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // No included layouts exist, so any raised bit is the only pending work.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Replacing the model raises 0x4, which falls in masks 0xc, 0xd and 0xe, so every view
            // is refreshed and both observable fields are registered again against the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPeriodText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelModeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPeriodText(androidx.databinding.ObservableField<java.lang.String> ViewModelPeriodText, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the period text dirty;
        // returning true makes the library request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModeText(androidx.databinding.ObservableField<java.lang.String> ViewModelModeText, int fieldId) {
        // Same rule for the mode text, raising bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock lets changes raised during this pass set
            // new bits for the next one.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.date_picker.DatePickerViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPeriodText = null;
        java.lang.String viewModelPeriodTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModeText = null;
        java.lang.String viewModelModeTextGet = null;
        android.view.View.OnClickListener viewModelModeClickListener = null;
        boolean viewModelIsCurrentPeriodsVisible = false;
        int viewModelIsCurrentPeriodsVisibleViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelCurrentPeriodsClickListener = null;
        boolean viewModelIsApplyVisible = false;
        int viewModelIsApplyVisibleViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelApplyClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xc is model replacement or full rebind; these getters are not observed, so
            // their changes show only after one of those two bits.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.getModeClickListener()
                        viewModelModeClickListener = viewModel.getModeClickListener();
                        // read viewModel.isCurrentPeriodsVisible()
                        viewModelIsCurrentPeriodsVisible = viewModel.isCurrentPeriodsVisible();
                        // read viewModel.getCurrentPeriodsClickListener()
                        viewModelCurrentPeriodsClickListener = viewModel.getCurrentPeriodsClickListener();
                        // read viewModel.isApplyVisible()
                        viewModelIsApplyVisible = viewModel.isApplyVisible();
                        // read viewModel.getApplyClickListener()
                        viewModelApplyClickListener = viewModel.getApplyClickListener();
                    }
                    // Without a model both booleans stay false, so both buttons become GONE.
                    viewModelIsCurrentPeriodsVisibleViewVISIBLEViewGONE = ((viewModelIsCurrentPeriodsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelIsApplyVisibleViewVISIBLEViewGONE = ((viewModelIsApplyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xd is period text, model or full rebind; updateRegistration moves slot 0's
            // listener to the current field object, or drops it when the model or field is null.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPeriodText()
                        viewModelPeriodText = viewModel.getPeriodText();
                    }
                    updateRegistration(0, viewModelPeriodText);

                    if (viewModelPeriodText != null) {
                        // read viewModel.getPeriodText().get()
                        viewModelPeriodTextGet = viewModelPeriodText.get();
                    }
            }
            // Same pattern for the mode text, with mask 0xe and slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getModeText()
                        viewModelModeText = viewModel.getModeText();
                    }
                    updateRegistration(1, viewModelModeText);

                    if (viewModelModeText != null) {
                        // read viewModel.getModeText().get()
                        viewModelModeTextGet = viewModelModeText.get();
                    }
            }
        }
        // Each write below is guarded by the same mask as the read that produced its value, so a
        // view never receives a default that was not read in this pass.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datePickerTitle, viewModelTitle);
        }
        // Example: periodText.set raises 0x1; 0x1 & 0xc and 0x1 & 0xe are zero while 0x1 & 0xd is
        // not, so only this period text is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datePickerPeriod, viewModelPeriodTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datePickerModeButton, viewModelModeTextGet);
        }
        // A null listener here removes the handler that a previous model installed.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.datePickerModeButton.setOnClickListener(viewModelModeClickListener);
        }
        // Visibility and listener share the 0xc mask, so they always change in the same pass.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.datePickerCurrentPeriodsButton.setVisibility(viewModelIsCurrentPeriodsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.datePickerCurrentPeriodsButton.setOnClickListener(viewModelCurrentPeriodsClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.datePickerApplyButton.setVisibility(viewModelIsApplyVisibleViewVISIBLEViewGONE);
        }
        // With no model this leaves the apply button with no click handler as well as hidden.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.datePickerApplyButton.setOnClickListener(viewModelApplyClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.periodText
        flag 1 (0x2L): viewModel.modeText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
