/*
 * Applies the view model's paddings to the single intersections view. Setting the view model sets
 * bit 0x1 in mDirtyFlags, and invalidateAll sets bit 0x2; both then request a rebind.
 * executeBindings later takes and clears those bits under the lock. If either bit was set, it
 * reads getPaddings and passes the result to applyPaddings. A null view model still reaches the
 * adapter, with null paddings. No observable fields are watched, so onFieldChange always returns
 * false.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.IntersectionsCell;
import ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt;
import ru.gardetra.sbis.calendar.events.vacation.view.intersection.VacationIntersectionImpl;

public class CadresDocumentsVacationsCellIntersectionsBindingImpl extends CadresDocumentsVacationsCellIntersectionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null because this layout includes no other layouts and needs no id-only view
        // lookups in mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CadresDocumentsVacationsCellIntersectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the one tagged view and puts it in bindings[0], which the private
        // constructor casts to the intersections view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CadresDocumentsVacationsCellIntersectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing in the cell is observed.
        super(bindingComponent, root, 0
            , (VacationIntersectionImpl) bindings[0]
            );
        // Removes the tag used to locate the view during mapping.
        this.intersections.setTag(null);
        setRootTag(root);
        // Forces a first pass, so paddings are applied even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the invalidate bit 0x2 alone is enough, since the 0x3
                // mask in executeBindings selects it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still pending; executeBindings resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is recognised; other ids return false, so the caller knows the variable
        // does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.IntersectionsCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.IntersectionsCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed, so an invalidate bit already pending is kept until the next pass.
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
            // Copying and resetting under the same lock means a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntersectionsCell viewModel = mViewModel;
        Padding viewModelPaddings = null;

        // Example: the constructor leaves flags at 0x2, and 0x2 & 0x3 is nonzero, so paddings are
        // read even though no view model bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paddings
                    viewModelPaddings = viewModel.getPaddings();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Also runs when viewModelPaddings is null, so applyPaddings receives null for a
            // missing cell.
            BindingAdaptersKt.applyPaddings(this.intersections, viewModelPaddings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
