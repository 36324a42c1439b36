/*
 * Fills one grounds-info item from a GroundInfoItem: the title view gets the title text, and the
 * details view gets the period and days through setGroundInfoDetails. The item exposes plain
 * strings rather than observable fields, so the only triggers for a rebind are setViewModel and
 * invalidateAll. Each sets a dirty bit and requests a rebind, and executeBindings snapshots the
 * bits and rewrites both views.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.R;

public class CadresDocumentsVacationsGroundsInfoItemBindingImpl extends CadresDocumentsVacationsGroundsInfoItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ground_info_container, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public CadresDocumentsVacationsGroundsInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root frame, 1 the title, 2 the details and 3 the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CadresDocumentsVacationsGroundsInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so nothing is registered and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.groundDetails.setTag(null);
        this.groundTitle.setTag(null);
        // The root frame is kept privately, since the base class exposes only the three inner
        // views.
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Because it lies inside the 0x3 mask, the next pass
                // rewrites both views.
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
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.grounds_info.GroundInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.grounds_info.GroundInfoItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the view model as replaced, which also falls inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable fields, no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setViewModel arriving during the
            // pass sets a fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPeriod = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDays = null;
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.grounds_info.GroundInfoItem viewModel = mViewModel;

        // 0x3 covers both bits, so either a new view model or a full invalidation re-reads all
        // three strings.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model, all three strings stay null and are still written, so the
                // title is cleared and setGroundInfoDetails receives nulls.
                if (viewModel != null) {
                    // read viewModel.period
                    viewModelPeriod = viewModel.getPeriod();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.days
                    viewModelDays = viewModel.getDays();
                }
        }
        // Uses the same mask as the read step, so views are written exactly when their strings
        // were re-read.
        if ((dirtyFlags & 0x3L) != 0) {
            ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.grounds_info.GroundInfoItemKt.setGroundInfoDetails(this.groundDetails, viewModelPeriod, viewModelDays);
            this.groundTitle.setText(viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
