/*
 * Fills the fired-employee cell: the view model's date, week day, prefix, reason and experience go
 * into five text views, and a flag is passed to visibleOrGone for the reason view. setViewModel
 * and invalidateAll set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits in one locked step, and copies every value
 * only when bit 0x1 or 0x2 is set. No observable fields are registered, so a change inside the
 * FiredCell shows only after setViewModel or invalidateAll is called again.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.FiredCell;
import ru.gardetra.sbis.design.utils.BindingKt;

public class MyDocumentsDetailCellFiredBindingImpl extends MyDocumentsDetailCellFiredBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. The initial -1 is replaced by
     * 0x2 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MyDocumentsDetailCellFiredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views: index 0 is the root LinearLayout and indexes 1 to 5 are
        // the text views assigned in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellFiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.documentCadresEdoFiredCard.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then queues the first
        // fill so the views show the cell once it is bound.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.FiredCell) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.viewModel, so a caller that sets variables
            // generically can tell this layout has no such variable.
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.FiredCell ViewModel) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under one lock means a setViewModel that arrives
            // while this runs sets a fresh bit and triggers another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        CharSequence viewModelFiredPrefix = null;
        FiredCell viewModel = mViewModel;
        CharSequence viewModelReason = null;
        boolean viewModelNeedShowReason = false;
        CharSequence viewModelFireWeekDay = null;
        CharSequence viewModelFireDate = null;
        CharSequence viewModelExperience = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model every text stays null and the flag stays false, so
                // setText clears all five fields and visibleOrGone receives false.
                if (viewModel != null) {
                    viewModelReason = viewModel.getReason();
                    viewModelFireWeekDay = viewModel.getFireWeekDay();
                    viewModelFiredPrefix = viewModel.getFiredPrefix();
                    viewModelNeedShowReason = viewModel.getNeedShowReason();
                    viewModelFireDate = viewModel.getFireDate();
                    viewModelExperience = viewModel.getExperience();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(viewModelFireDate);
            this.mboundView2.setText(viewModelFireWeekDay);
            this.mboundView3.setText(viewModelFiredPrefix);
            BindingKt.visibleOrGone(this.mboundView4, viewModelNeedShowReason);
            this.mboundView4.setText(viewModelReason);
            this.mboundView5.setText(viewModelExperience);
        }
    }
}
