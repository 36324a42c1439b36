/*
 * Binds one text view, the root of its layout, to an ElementData view model and shows the model's
 * our-org title. setViewModel and invalidateAll set dirty bits under the instance lock and request
 * a rebind. executeBindings later takes and clears those bits, then copies the title into the view
 * when either bit is set.
 */
package ru.gardetra.sbis.calendar.expense_report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.calendar.expense_report.BR;

public class ExpenseReportCompanyElementItemBindingImpl extends ExpenseReportCompanyElementItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // bit 0x1: viewModel changed, bit 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ExpenseReportCompanyElementItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExpenseReportCompanyElementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[0]
            );
        // bindings[0] is both the root and the title view, since the mapping was asked for a
        // single view.
        this.expenseReportDescOurOrgElement.setTag(null);
        setRootTag(root);
        // Forces a first bind so the view gets the model's title, or null text, even if no model
        // is ever set.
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
            setViewModel((ru.gardetra.sbis.calendar.expense_report.edo_config.view_extension.OurOrgDescElementFactory.ElementData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.calendar.expense_report.edo_config.view_extension.OurOrgDescElementFactory.ElementData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps an earlier pending bit; for example, a pending 0x2 followed by setViewModel
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel during binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.calendar.expense_report.edo_config.view_extension.OurOrgDescElementFactory.ElementData ViewModel = mViewModel;
        java.lang.String viewModelOurOrgTitle = null;

        // Mask 0x3 covers both bits: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the title is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.getOurOrgTitle()
                    viewModelOurOrgTitle = ViewModel.getOurOrgTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves viewModelOurOrgTitle null, so the text is cleared rather than
            // kept.
            this.expenseReportDescOurOrgElement.setText(viewModelOurOrgTitle);
        }
    }
}
