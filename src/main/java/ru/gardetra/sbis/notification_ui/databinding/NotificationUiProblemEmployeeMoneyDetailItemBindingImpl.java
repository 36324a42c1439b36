/*
 * Fills a money detail row from a ProblemEmployeeMoneyDetailsVM. The model's name goes into the
 * name text view and its Spannable money value into the MoneyView2. Its isLast flag picks which
 * spacing attribute is handed to NotificationBindingAdapter.setBottomPaddingAttr for the root
 * LinearLayout. Setting the model or invalidating sets bits in mDirtyFlags and requests a rebind;
 * executeBindings takes and clears the bits under the lock, computes all three values, then writes
 * them in one batch. Changes made inside the model are not observed and appear only after the
 * model is set again or the binding is invalidated.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeMoneyDetailsVM;
import ru.gardetra.sbis.notification_ui.view.NotificationBindingAdapter;
import ru.gardetra.sbis.notification_ui.view.costinformationview.MoneyView2;

public class NotificationUiProblemEmployeeMoneyDetailItemBindingImpl extends NotificationUiProblemEmployeeMoneyDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public NotificationUiProblemEmployeeMoneyDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: index 0 is the root LinearLayout, 1 the name text view and 2
        // the money view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationUiProblemEmployeeMoneyDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SbisTextView) bindings[1]
            , (MoneyView2) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationProblemEmployeeMoneyName.setTag(null);
        this.notificationProblemEmployeeMoneyValue.setTag(null);
        setRootTag(root);
        // Forces the first pass to run, so an unset model still writes null texts and the
        // offset_xs padding attribute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; any bit in 0x3 leads to the same full update, so a
                // pending 0x1 is still covered.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ProblemEmployeeMoneyDetailsVM == variableId) {
            setProblemEmployeeMoneyDetailsVM((ProblemEmployeeMoneyDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProblemEmployeeMoneyDetailsVM(@Nullable ProblemEmployeeMoneyDetailsVM ProblemEmployeeMoneyDetailsVM) {
        this.mProblemEmployeeMoneyDetailsVM = ProblemEmployeeMoneyDetailsVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ProblemEmployeeMoneyDetailsVM);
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
            // Takes a snapshot and clears it under the lock, so a setter called while binding
            // records new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        Spannable androidxDatabindingViewDataBindingSafeUnboxProblemEmployeeMoneyDetailsVMMoneyValue = null;
        boolean problemEmployeeMoneyDetailsVMIsLast = false;
        String androidxDatabindingViewDataBindingSafeUnboxProblemEmployeeMoneyDetailsVMName = null;
        int problemEmployeeMoneyDetailsVMIsLastBoxMVoffsetMToRESOLVEDValueCOMPRHEVelementAttrOffsetXsRESOLVEDValueR = 0;
        ProblemEmployeeMoneyDetailsVM problemEmployeeMoneyDetailsVM = mProblemEmployeeMoneyDetailsVM;

        // Example: isLast true gives R.attr.offset_m and false gives R.attr.offset_xs. A null
        // model leaves isLast false, so it falls to offset_xs, with null name and money text. The
        // id comes from the design module's R and is an attribute id, not a pixel size.
        if ((dirtyFlags & 0x3L) != 0) {

                if (problemEmployeeMoneyDetailsVM != null) {
                    // read problemEmployeeMoneyDetailsVM.moneyValue
                    androidxDatabindingViewDataBindingSafeUnboxProblemEmployeeMoneyDetailsVMMoneyValue = problemEmployeeMoneyDetailsVM.getMoneyValue();
                    // read problemEmployeeMoneyDetailsVM.name
                    androidxDatabindingViewDataBindingSafeUnboxProblemEmployeeMoneyDetailsVMName = problemEmployeeMoneyDetailsVM.getName();
                    // read problemEmployeeMoneyDetailsVM.isLast
                    problemEmployeeMoneyDetailsVMIsLast = problemEmployeeMoneyDetailsVM.isLast();
                }

                // read problemEmployeeMoneyDetailsVM.isLast ? @attr/offset_m : @attr/offset_xs
                problemEmployeeMoneyDetailsVMIsLastBoxMVoffsetMToRESOLVEDValueCOMPRHEVelementAttrOffsetXsRESOLVEDValueR = ((problemEmployeeMoneyDetailsVMIsLast) ? (R.attr.offset_m) : (R.attr.offset_xs));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the bottom-padding attribute argument is supplied; the other three are null.
            NotificationBindingAdapter.setBottomPaddingAttr(this.mboundView0, null, problemEmployeeMoneyDetailsVMIsLastBoxMVoffsetMToRESOLVEDValueCOMPRHEVelementAttrOffsetXsRESOLVEDValueR, null, null);
            this.notificationProblemEmployeeMoneyName.setText(androidxDatabindingViewDataBindingSafeUnboxProblemEmployeeMoneyDetailsVMName);
            this.notificationProblemEmployeeMoneyValue.setText(androidxDatabindingViewDataBindingSafeUnboxProblemEmployeeMoneyDetailsVMMoneyValue);
        }
    }
}
