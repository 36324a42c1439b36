package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding;

import android.content.Context;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.BR;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacIntervalDtoUi;

/**
 * Concrete binding for the simple period item: its single view, the root TextView, shows the text
 * that the view model's wholePeriodString returns for the root's context. Changes are tracked in a
 * bit mask, in which setViewModel sets bit 1 and invalidateAll sets bit 2. requestRebind leads to
 * executeBindings, which snapshots and clears the mask under the lock and updates the text only if
 * either bit was set.
 */
public class ScheduleVacationListPeriodSimpleItemBindingImpl extends ScheduleVacationListPeriodSimpleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    private final TextView mboundView0;

    private ScheduleVacationListPeriodSimpleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty; invalidateAll below narrows the mask to 2, which still forces
        // the first pass to set the text.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (TextView)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public ScheduleVacationListPeriodSimpleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view, so bindings[0] is the root TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Spannable viewModelWholePeriodString = null;
        VacIntervalDtoUi viewModel = this.mViewModel;
        // Mask 3 tests bits 1 and 2; for example, after invalidateAll the mask is 2 and 2 & 3 = 2,
        // so the text is refreshed even though the model did not change.
        long dirtyFlagsOrViewModel = dirtyFlags & 3L;
        // A null model leaves the string null, so the TextView is cleared rather than left with
        // old text.
        if (dirtyFlagsOrViewModel != 0L && viewModel != null) {
            Context context = this.getRoot().getContext();
            viewModelWholePeriodString = viewModel.wholePeriodString(context);
        }

        if (dirtyFlagsOrViewModel != 0L) {
            TextViewBindingAdapter.setText(this.mboundView0, viewModelWholePeriodString);
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Assigns rather than ORs, so a pending bit 1 is dropped, but bit 2 alone still triggers a
     * full text update.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * No fields are observed, so only setViewModel or invalidateAll can trigger a rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        } else {
            // A variable that is not a VacIntervalDtoUi makes this cast throw ClassCastException.
            this.setViewModel((VacIntervalDtoUi)variable);
            return true;
        }
    }

    public void setViewModel(@Nullable VacIntervalDtoUi viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
