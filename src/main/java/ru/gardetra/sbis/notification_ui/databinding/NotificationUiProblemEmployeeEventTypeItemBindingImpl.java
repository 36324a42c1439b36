/*
 * Binds an event type row by passing the header view model from ProblemEmployeeEventTypeVM to its
 * single NotificationHeaderView. Setting the model or invalidating sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under a lock on this
 * instance, and updates the header only when bit 0x1 or 0x2 was set.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_ui.BR;

public class NotificationUiProblemEmployeeEventTypeItemBindingImpl extends NotificationUiProblemEmployeeEventTypeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NotificationUiProblemEmployeeEventTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one bound view: the header at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NotificationUiProblemEmployeeEventTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are registered; the header is passed to the base class.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[0]
            );
        // Clears the mapping tag, tags the root so the binding can be found from it, and schedules
        // a first full bind.
        this.notificationEventTypeHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, replacing the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the event type BR id; other ids return false and change nothing.
        boolean variableSet = true;
        if (BR.ProblemEmployeeEventTypeVM == variableId) {
            setProblemEmployeeEventTypeVM((ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeEventTypeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProblemEmployeeEventTypeVM(@Nullable ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeEventTypeVM ProblemEmployeeEventTypeVM) {
        // Stores the model, which may be null, sets 0x1, notifies the bindable property and
        // requests a rebind.
        this.mProblemEmployeeEventTypeVM = ProblemEmployeeEventTypeVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ProblemEmployeeEventTypeVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a concurrent setter's bit survives for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeEventTypeVM problemEmployeeEventTypeVM = mProblemEmployeeEventTypeVM;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM problemEmployeeEventTypeVMHeaderWithDateVM = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model, the header receives a null header view model.
                    if (problemEmployeeEventTypeVM != null) {
                        // read ProblemEmployeeEventTypeVM.headerWithDateVM
                        problemEmployeeEventTypeVMHeaderWithDateVM = problemEmployeeEventTypeVM.getHeaderWithDateVM();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both checks use mask 0x3, so the header is set exactly when the read above took
            // place.
            this.notificationEventTypeHeader.setHeaderVM(problemEmployeeEventTypeVMHeaderWithDateVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ProblemEmployeeEventTypeVM
        flag 1 (0x2L): null
      flag mapping end*/
}
