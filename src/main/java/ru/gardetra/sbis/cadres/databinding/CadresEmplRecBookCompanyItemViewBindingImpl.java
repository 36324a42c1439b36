/*
 * Copies an EmploymentCompanyRecordVM into the company row views. mDirtyFlags records what needs
 * rebinding: bit 0x1 is set by setViewModel and bit 0x2 by invalidateAll, and both call
 * requestRebind so executeBindings runs later. executeBindings reads and clears the flags under
 * the object lock, then reads the model's five values once and pushes them to the text views and
 * the position view's visibility. No observable fields are watched, so a changed model only
 * reaches the screen after setViewModel or invalidateAll.
 */
package ru.gardetra.sbis.cadres.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.cadres.BR;
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.cell.EmploymentCompanyRecordVM;
import ru.gardetra.sbis.common.util.BindingAdapters;

public class CadresEmplRecBookCompanyItemViewBindingImpl extends CadresEmplRecBookCompanyItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views found only by id, so mapBindings has no
        // extra entries.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public CadresEmplRecBookCompanyItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the 5 bound views of the layout into an array; the private constructor below
        // maps its slots to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CadresEmplRecBookCompanyItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container, 1 the name, 2 the dates, 3 the period and 4 the position,
        // matching the super constructor's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tags the layout gave each view for mapBindings, so they are free for other
        // uses.
        this.cadresRecordbookCompanyDates.setTag(null);
        this.cadresRecordbookCompanyItemContainer.setTag(null);
        this.cadresRecordbookCompanyName.setTag(null);
        this.cadresRecordbookCompanyPeriod.setTag(null);
        this.cadresRecordbookCompanyPosition.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the initial state even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of adding to them; 0x2 alone is enough to pass the
                // 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is still waiting for executeBindings to clear it.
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
            setViewModel((EmploymentCompanyRecordVM) variable);
        }
        else {
            // Any id other than BR.viewModel is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmploymentCompanyRecordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed before the rebind request, so the pending pass sees the
            // flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setViewModel made during this pass sets
            // a fresh flag for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        EmploymentCompanyRecordVM viewModel = mViewModel;
        boolean viewModelGetPositionVisibility = false;
        String viewModelGetWorkPeriod = null;
        String viewModelGetCompanyName = null;
        String viewModelGetPosition = null;
        String viewModelGetWorkExperience = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the texts stay null and the position view is hidden, since its
                // visibility defaults to false.
                if (viewModel != null) {
                    viewModelGetPositionVisibility = viewModel.getPositionVisibility();
                    viewModelGetWorkPeriod = viewModel.getWorkPeriod();
                    viewModelGetCompanyName = viewModel.getCompanyName();
                    viewModelGetPosition = viewModel.getPosition();
                    viewModelGetWorkExperience = viewModel.getWorkExperience();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.cadresRecordbookCompanyDates, viewModelGetWorkPeriod);
            TextViewBindingAdapter.setText(this.cadresRecordbookCompanyName, viewModelGetCompanyName);
            // The period view shows getWorkExperience, while the dates view shows getWorkPeriod.
            TextViewBindingAdapter.setText(this.cadresRecordbookCompanyPeriod, viewModelGetWorkExperience);
            // Sets the position view's visibility from getPositionVisibility before its text is
            // written.
            BindingAdapters.isVisibilityOrGone(this.cadresRecordbookCompanyPosition, viewModelGetPositionVisibility);
            TextViewBindingAdapter.setText(this.cadresRecordbookCompanyPosition, viewModelGetPosition);
        }
    }
}
