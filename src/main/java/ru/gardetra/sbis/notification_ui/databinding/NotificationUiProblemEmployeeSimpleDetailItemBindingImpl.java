/*
 * Renders a ProblemEmployeeSimpleDetailVM into one SbisTextView, the layout's root. It sets the
 * view's detail text and, through NotificationBindingAdapter.setBottomPaddingAttr, a spacing
 * attribute chosen by isLast. Setting the model or invalidating sets bits in mDirtyFlags and
 * requests a rebind. executeBindings reads and clears the bits under the lock, derives both values
 * and writes them together. Property changes inside the model are not observed, so they show only
 * after the model is set again or the binding is invalidated.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeSimpleDetailVM;
import ru.gardetra.sbis.notification_ui.view.NotificationBindingAdapter;

public class NotificationUiProblemEmployeeSimpleDetailItemBindingImpl extends NotificationUiProblemEmployeeSimpleDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public NotificationUiProblemEmployeeSimpleDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is collected: the root text view at index 0, which is both the text target and
        // the padding target.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NotificationUiProblemEmployeeSimpleDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SbisTextView) bindings[0]
            );
        this.notificationProblemEmployeeSimpleDetail.setTag(null);
        setRootTag(root);
        // The first pass therefore always runs; without a model it writes a null detail and picks
        // offset_xs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; both bits lead to the same writes, so dropping a pending 0x1
                // loses nothing.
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
        if (BR.ProblemEmployeeSimpleDetailVM == variableId) {
            setProblemEmployeeSimpleDetailVM((ProblemEmployeeSimpleDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProblemEmployeeSimpleDetailVM(@Nullable ProblemEmployeeSimpleDetailVM ProblemEmployeeSimpleDetailVM) {
        this.mProblemEmployeeSimpleDetailVM = ProblemEmployeeSimpleDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ProblemEmployeeSimpleDetailVM);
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
            // Clearing inside the same lock means a setter running during this pass leaves fresh
            // bits and triggers another rebind.
            mDirtyFlags = 0;
        }
        CharSequence androidxDatabindingViewDataBindingSafeUnboxProblemEmployeeSimpleDetailVMDetail = null;
        boolean problemEmployeeSimpleDetailVMIsLast = false;
        int problemEmployeeSimpleDetailVMIsLastBoxMVoffsetMToRESOLVEDValueCOMPRHEVelementAttrOffsetXsRESOLVEDValueR = 0;
        ProblemEmployeeSimpleDetailVM problemEmployeeSimpleDetailVM = mProblemEmployeeSimpleDetailVM;

        // Example: a model with isLast true yields the design module's R.attr.offset_m, while
        // isLast false, or no model at all, yields R.attr.offset_xs. The value is an attribute id,
        // not a size in pixels.
        if ((dirtyFlags & 0x3L) != 0) {

                if (problemEmployeeSimpleDetailVM != null) {
                    // read problemEmployeeSimpleDetailVM.detail
                    androidxDatabindingViewDataBindingSafeUnboxProblemEmployeeSimpleDetailVMDetail = problemEmployeeSimpleDetailVM.getDetail();
                    // read problemEmployeeSimpleDetailVM.isLast
                    problemEmployeeSimpleDetailVMIsLast = problemEmployeeSimpleDetailVM.isLast();
                }

                // read problemEmployeeSimpleDetailVM.isLast ? @attr/offset_m : @attr/offset_xs
                problemEmployeeSimpleDetailVMIsLastBoxMVoffsetMToRESOLVEDValueCOMPRHEVelementAttrOffsetXsRESOLVEDValueR = ((problemEmployeeSimpleDetailVMIsLast) ? (R.attr.offset_m) : (R.attr.offset_xs));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.notificationProblemEmployeeSimpleDetail.setText(androidxDatabindingViewDataBindingSafeUnboxProblemEmployeeSimpleDetailVMDetail);
            // The text is written before the padding call. Only the bottom attribute argument is
            // given, and the other three are null.
            NotificationBindingAdapter.setBottomPaddingAttr(this.notificationProblemEmployeeSimpleDetail, null, problemEmployeeSimpleDetailVMIsLastBoxMVoffsetMToRESOLVEDValueCOMPRHEVelementAttrOffsetXsRESOLVEDValueR, null, null);
        }
    }
}
