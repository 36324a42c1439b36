/*
 * Binds one detail row to its view model. A setter or invalidateAll sets a dirty bit and asks for
 * a rebind; executeBindings later reads the view model and pushes its details, plus top and bottom
 * spacing choices, into the single NameAndValueView. mDirtyFlags is the state these methods share,
 * and every read or write of it happens under a lock on this instance. The isTop and isLast flags
 * select between R.attr ids before those ids reach NotificationBindingAdapter, so the adapter
 * receives attribute ids, not resolved values.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.design.R;
import ru.gardetra.sbis.notification_ui.BR;

public class NotificationUiProblemEmployeeDetailItemBindingImpl extends NotificationUiProblemEmployeeDetailItemBinding {

    /**
     * Both lookup tables are null, so mapBindings gets no include or id tables to consult.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NotificationUiProblemEmployeeDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the one bound view of the inflated layout into a one-element array and passes it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NotificationUiProblemEmployeeDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, so onFieldChange never has work to do;
        // bindings[0] becomes notificationColumn.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.notification_ui.view.NameAndValueView) bindings[0]
            );
        // Clears the tag left on the view for mapping and tags the root so the binding can be
        // found from it; invalidateAll then schedules the first full bind.
        this.notificationColumn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Returns true only for the BR id of the detail view model; any other id is ignored and
     * reported as false. A matching id with an object of another type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ProblemEmployeeDetailsVM == variableId) {
            setProblemEmployeeDetailsVM((ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, which may be null, sets bit 0x1, notifies observers of the bindable
     * property and requests a rebind; the views change only when executeBindings runs.
     */
    public void setProblemEmployeeDetailsVM(@Nullable ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeDetailsVM ProblemEmployeeDetailsVM) {
        this.mProblemEmployeeDetailsVM = ProblemEmployeeDetailsVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ProblemEmployeeDetailsVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeDetailsVM problemEmployeeDetailsVM = mProblemEmployeeDetailsVM;
        int problemEmployeeDetailsVMMarginTopAttrR_attr_borderThickness_s = 0;
        boolean problemEmployeeDetailsVMIsTop = false;
        boolean problemEmployeeDetailsVMIsLast = false;
        int problemEmployeeDetailsVMPaddingBottomAttrR_attr_offset_xs = 0;
        ru.gardetra.sbis.notification_ui.view.NameAndValueModel problemEmployeeDetailsVMDetails = null;
        int problemEmployeeDetailsVMPaddingBottomAttrR_attr_offset_m = 0;

        // Runs only if the model changed or a full rebind was requested. A null model leaves isTop
        // and isLast false and details null, so the view receives null details and the offset_xs,
        // offset_xs and 0 choices.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (problemEmployeeDetailsVM != null) {
                        // read ProblemEmployeeDetailsVM.isLast
                        problemEmployeeDetailsVMIsLast = problemEmployeeDetailsVM.isLast();
                        // read ProblemEmployeeDetailsVM.isTop
                        problemEmployeeDetailsVMIsTop = problemEmployeeDetailsVM.isTop();
                        // read ProblemEmployeeDetailsVM.details
                        problemEmployeeDetailsVMDetails = problemEmployeeDetailsVM.getDetails();
                    }
            // Records in the local copy which branch of each isLast and isTop choice was taken:
            // bits 0x40 or 0x80, and 0x14 or 0x28, as in the flag mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(problemEmployeeDetailsVMIsLast) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(problemEmployeeDetailsVMIsTop) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
                // Example: with isTop true and isLast false, the first padding value is offset_m,
                // the second is offset_xs and the top margin is borderThickness_s. With isTop
                // false, the first value becomes offset_xs and the margin becomes 0.
                if(problemEmployeeDetailsVMIsTop) {
                    // read @attr/offset_m
                    problemEmployeeDetailsVMPaddingBottomAttrR_attr_offset_m = R.attr.offset_m;
                }
                else {
                    // read @attr/offset_xs
                    problemEmployeeDetailsVMPaddingBottomAttrR_attr_offset_m = R.attr.offset_xs;
                }
                if(problemEmployeeDetailsVMIsLast) {
                    // read @attr/offset_m
                    problemEmployeeDetailsVMPaddingBottomAttrR_attr_offset_xs = R.attr.offset_m;
                }
                else {
                    // read @attr/offset_xs
                    problemEmployeeDetailsVMPaddingBottomAttrR_attr_offset_xs = R.attr.offset_xs;
                }
                if(problemEmployeeDetailsVMIsTop) {
                    // read @attr/borderThickness_s
                    problemEmployeeDetailsVMMarginTopAttrR_attr_borderThickness_s = R.attr.borderThickness_s;
                }
                else {
                    // read 0
                    problemEmployeeDetailsVMMarginTopAttrR_attr_borderThickness_s = 0;
                }
        }
        // Uses the same mask as the block above, so the view is touched only when the values were
        // just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.notificationColumn.setNameAndValue(problemEmployeeDetailsVMDetails);
            // The isTop choice goes in the second argument and the isLast choice in the third; the
            // two trailing nulls are passed unchanged.
            ru.gardetra.sbis.notification_ui.view.NotificationBindingAdapter.setBottomPaddingAttr(this.notificationColumn, problemEmployeeDetailsVMPaddingBottomAttrR_attr_offset_m, problemEmployeeDetailsVMPaddingBottomAttrR_attr_offset_xs, null, null);
            ru.gardetra.sbis.notification_ui.view.NotificationBindingAdapter.setMarginAttr(this.notificationColumn, problemEmployeeDetailsVMMarginTopAttrR_attr_borderThickness_s, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ProblemEmployeeDetailsVM
        flag 1 (0x2L): null
        flag 2 (0x4L): problemEmployeeDetailsVM.isTop ? @attr/offset_m : @attr/offset_xs
        flag 3 (0x8L): problemEmployeeDetailsVM.isTop ? @attr/offset_m : @attr/offset_xs
        flag 4 (0x10L): problemEmployeeDetailsVM.isTop ? @attr/borderThickness_s : 0
        flag 5 (0x20L): problemEmployeeDetailsVM.isTop ? @attr/borderThickness_s : 0
        flag 6 (0x40L): problemEmployeeDetailsVM.isLast ? @attr/offset_m : @attr/offset_xs
        flag 7 (0x80L): problemEmployeeDetailsVM.isLast ? @attr/offset_m : @attr/offset_xs
      flag mapping end*/
}
