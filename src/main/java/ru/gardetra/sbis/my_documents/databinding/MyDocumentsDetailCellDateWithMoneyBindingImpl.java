/*
 * Fills a date-with-money row: date, day of week, an optional date prefix, a secondary money
 * value, and the container's padding, all from a DateWithMoneyCell. It watches no observables, so
 * views change only after setViewModel (bit 0x1) or invalidateAll (bit 0x2) marks it dirty and
 * executeBindings runs. Both bits fall in the single mask 0x3, so every pass rewrites all seven
 * view properties together.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_documents.BR;

public class MyDocumentsDetailCellDateWithMoneyBindingImpl extends MyDocumentsDetailCellDateWithMoneyBinding {

    /**
     * There are no included layouts and no id-only views; all five slots handed to mapBindings
     * come from the layout's own tags, with slot 0 as the container.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public MyDocumentsDetailCellDateWithMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellDateWithMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.documentCadresEdoDate.setTag(null);
        this.documentCadresEdoDateWithMoneyContainer.setTag(null);
        this.documentCadresEdoDayOfWeek.setTag(null);
        this.documentCadresEdoPrefixDate.setTag(null);
        this.documentCadresEdoSecondaryMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it and setViewModel's 0x1 are both inside mask
                // 0x3, so either one refreshes every view.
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
        // BR.viewModel is the only variable accepted; other ids return false, and a value of the
        // wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DateWithMoneyCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DateWithMoneyCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 (0x1) marks a new model; requestRebind below schedules the pass rather than
            // running it here.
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
        // Flags are copied and cleared under the lock, so a setViewModel that arrives mid-pass
        // sets a new bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelDate = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DateWithMoneyCell viewModel = mViewModel;
        java.lang.CharSequence viewModelMoney = null;
        boolean viewModelNeedShowDatePrefix = false;
        java.lang.CharSequence viewModelDatePrefix = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelPadding = null;
        boolean viewModelNeedShowMoney = false;
        java.lang.CharSequence viewModelWeekDay = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays at its default: null texts, false show flags
                // and a null padding are written to the views.
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.needShowDatePrefix
                    viewModelNeedShowDatePrefix = viewModel.getNeedShowDatePrefix();
                    // read viewModel.money
                    viewModelMoney = viewModel.getMoney();
                    // read viewModel.datePrefix
                    viewModelDatePrefix = viewModel.getDatePrefix();
                    // read viewModel.padding
                    viewModelPadding = viewModel.getPadding();
                    // read viewModel.weekDay
                    viewModelWeekDay = viewModel.getWeekDay();
                    // read viewModel.needShowMoney
                    viewModelNeedShowMoney = viewModel.getNeedShowMoney();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All updates share one mask, so even a change to the money value alone also rewrites
            // the date, day, prefix and padding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentCadresEdoDate, viewModelDate);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.documentCadresEdoDateWithMoneyContainer, viewModelPadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentCadresEdoDayOfWeek, viewModelWeekDay);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.documentCadresEdoPrefixDate, viewModelNeedShowDatePrefix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentCadresEdoPrefixDate, viewModelDatePrefix);
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.documentCadresEdoSecondaryMoney, viewModelNeedShowMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentCadresEdoSecondaryMoney, viewModelMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
