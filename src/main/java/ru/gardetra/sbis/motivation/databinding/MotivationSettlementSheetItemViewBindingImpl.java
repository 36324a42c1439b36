/*
 * Binds one salary-row view model onto a settlement-sheet list item made of a constraint-layout
 * root and five text views. Setting the model or invalidating raises a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock, reads each needed
 * value from the model once and passes them to binding adapters. The dirty-flag word is the only
 * state shared between the setters and the binding pass, so every access to it is synchronized.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.motivation.BR;

public class MotivationSettlementSheetItemViewBindingImpl extends MotivationSettlementSheetItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MotivationSettlementSheetItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a six-slot array: slot 0 is the root
        // layout and slots 1 to 5 are the text views. Nothing is mapped through includes or
        // id-only lookups, because both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MotivationSettlementSheetItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields, so no change callbacks are ever
        // registered. The casts of slots 1 to 5 must follow the parent constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags that were only used to find views during mapping are cleared, so they do not stay
        // on the views.
        this.mboundView0.setTag(null);
        this.motivationSettlementSheetItemDateCommit.setTag(null);
        this.motivationSettlementSheetItemFirstCommit.setTag(null);
        this.motivationSettlementSheetItemIssuedDoc.setTag(null);
        this.motivationSettlementSheetItemMoney.setTag(null);
        this.motivationSettlementSheetItemName.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are bound even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and replaces the all-ones starting value. executeBindings tests
                // mask 0x3, so this bit alone forces every view to be rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether 0x1 from setViewModel or 0x2 from invalidateAll, means a
            // bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.motivation.feature.month.view.cells.SalaryRowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.motivation.feature.month.view.cells.SalaryRowVM ViewModel) {
        // The model is stored first and flagged after, so the pass triggered by bit 0x1 reads the
        // new reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means bits set by a setter during the pass are kept
        // for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentViewModelCommentGet = null;
        java.lang.String viewModelMoneyGet = null;
        java.lang.CharSequence viewModelDateCommentGet = null;
        boolean viewModelIssuedGet = false;
        int viewModelGetUnitAppearanceStyle = 0;
        boolean viewModelIsMoney = false;
        java.lang.String viewModelNameGet = null;
        // The model is read once into a local, so all seven values come from one instance even if
        // setViewModel runs meanwhile.
        ru.gardetra.sbis.motivation.feature.month.view.cells.SalaryRowVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults: the views get null text, false
                // and style 0 rather than stale values.
                if (viewModel != null) {
                    // read viewModel.comment
                    commentViewModelCommentGet = viewModel.getComment();
                    // read viewModel.money
                    viewModelMoneyGet = viewModel.getMoney();
                    // read viewModel.dateComment
                    viewModelDateCommentGet = viewModel.getDateComment();
                    // read viewModel.issued
                    viewModelIssuedGet = viewModel.getIssued();
                    // read viewModel.getUnitAppearanceStyle()
                    viewModelGetUnitAppearanceStyle = viewModel.getUnitAppearanceStyle();
                    // read viewModel.isMoney()
                    viewModelIsMoney = viewModel.isMoney();
                    // read viewModel.name
                    viewModelNameGet = viewModel.getName();
                }
        }
        // Both flag bits lead to the same full rebind, because every view depends only on the
        // model.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.setTextOrHide(this.motivationSettlementSheetItemDateCommit, viewModelDateCommentGet);
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.setCommentWithLink(this.motivationSettlementSheetItemFirstCommit, commentViewModelCommentGet);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.motivationSettlementSheetItemIssuedDoc, viewModelIssuedGet);
            // The trailing false and null are fixed. Only the money text, the unit style and the
            // isMoney flag change from row to row.
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.textWithUnit(this.motivationSettlementSheetItemMoney, viewModelMoneyGet, viewModelGetUnitAppearanceStyle, false, viewModelIsMoney, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motivationSettlementSheetItemName, viewModelNameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
