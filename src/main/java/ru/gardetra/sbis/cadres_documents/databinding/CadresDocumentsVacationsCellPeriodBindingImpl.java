/*
 * Applies the paddings from the view model's config to the single periodWithComment view.
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, and each then requests
 * a rebind. executeBindings takes and clears the flags under the lock. When either bit is set, it
 * follows viewModel through getConfig to getPaddings and hands the result to applyPaddings. A null
 * view model or a null config gives null paddings, which are still passed on. Nothing observable
 * is watched, so onFieldChange always returns false.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PeriodWithCommentCell;
import ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt;
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod;

public class CadresDocumentsVacationsCellPeriodBindingImpl extends CadresDocumentsVacationsCellPeriodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null: this layout includes no other layouts and has no id-only views, so
        // mapBindings needs neither table.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CadresDocumentsVacationsCellPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The one tagged view is mapped into bindings[0], which the private constructor casts to
        // the period view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CadresDocumentsVacationsCellPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the config and its paddings are read once per pass and not observed,
        // so changes inside the same view model only show after setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (VacationPeriod) bindings[0]
            );
        // Clears the tag used to find the view during mapping.
        this.periodWithComment.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs, so paddings are applied even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment leaves only the invalidate bit, which the 0x3 mask still selects.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PeriodWithCommentCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PeriodWithCommentCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed, so an invalidate bit that is already pending survives.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means changes made during the pass set fresh
            // bits for the next one.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PeriodWithCommentCell viewModel = mViewModel;
        Padding viewModelConfigGetPaddings = null;
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PeriodWithCommentCell.Config viewModelConfig = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the config
        // and its paddings are reread.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                }


                // Guards against a view model whose config is null; the paddings then stay null.
                if (viewModelConfig != null) {
                    // read viewModel.config.getPaddings()
                    viewModelConfigGetPaddings = viewModelConfig.getPaddings();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Also called with null paddings, when the view model or its config is missing.
            BindingAdaptersKt.applyPaddings(this.periodWithComment, viewModelConfigGetPaddings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
