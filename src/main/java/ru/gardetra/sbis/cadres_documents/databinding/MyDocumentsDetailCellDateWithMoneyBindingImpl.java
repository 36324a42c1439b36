/*
 * Keeps the date-with-money cell's views in step with its DateWithMoneyCell model through a
 * dirty-flag bitmask guarded by synchronized(this). setViewModel or invalidateAll sets a bit and
 * requests a rebind. executeBindings later takes and clears the mask in one locked step, reads
 * every model property once, then pushes texts, paddings and visibility to the views. No
 * observable fields are watched, so changes inside the model reach the views only after
 * setViewModel or invalidateAll is called again.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.BR;

public class MyDocumentsDetailCellDateWithMoneyBindingImpl extends MyDocumentsDetailCellDateWithMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public MyDocumentsDetailCellDateWithMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects the five tagged views into an array
        // indexed by their layout tag; the private constructor then casts them and hands them to
        // the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellDateWithMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are registered. The array order differs from the
        // parameter order: index 2 is the date text and index 0 is the container.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            );
        // Clearing the tags drops the markers used only to locate views; setRootTag then lets a
        // later bind on this root return this instance.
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
            // Assigning rather than OR-ing replaces whatever was pending, including the initial
            // all-ones value, with the single invalidate bit, which still falls inside the 0x3
            // mask tested in executeBindings.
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
        // Only the viewModel variable is recognised; any other id leaves the binding untouched and
        // returns false so the caller knows it was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DateWithMoneyCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DateWithMoneyCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners are notified before the rebind is scheduled, so they see the
        // new model before the views update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setViewModel that races with this pass
        // sets a fresh bit for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DateWithMoneyCell viewModel = mViewModel;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelPadding = null;
        java.lang.CharSequence viewModelDate = null;
        boolean viewModelNeedShowDatePrefix = false;
        java.lang.CharSequence viewModelMoney = null;
        java.lang.CharSequence viewModelDatePrefix = null;
        java.lang.CharSequence viewModelWeekDay = null;
        boolean viewModelNeedShowMoney = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default, so all four texts are set to
                // null and both visibility adapters receive false.
                if (viewModel != null) {
                    // read viewModel.padding
                    viewModelPadding = viewModel.getPadding();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.needShowDatePrefix
                    viewModelNeedShowDatePrefix = viewModel.getNeedShowDatePrefix();
                    // read viewModel.money
                    viewModelMoney = viewModel.getMoney();
                    // read viewModel.datePrefix
                    viewModelDatePrefix = viewModel.getDatePrefix();
                    // read viewModel.weekDay
                    viewModelWeekDay = viewModel.getWeekDay();
                    // read viewModel.needShowMoney
                    viewModelNeedShowMoney = viewModel.getNeedShowMoney();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.documentCadresEdoDate.setText(viewModelDate);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.documentCadresEdoDateWithMoneyContainer, viewModelPadding);
            this.documentCadresEdoDayOfWeek.setText(viewModelWeekDay);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.documentCadresEdoPrefixDate, viewModelNeedShowDatePrefix);
            this.documentCadresEdoPrefixDate.setText(viewModelDatePrefix);
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.documentCadresEdoSecondaryMoney, viewModelNeedShowMoney);
            this.documentCadresEdoSecondaryMoney.setText(viewModelMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
