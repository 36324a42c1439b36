/*
 * Binds one row of the working-periods-without-count list to a WorkingPeriodsWithoutCountItem: the
 * row title text, whether the details view is shown, and what the details view contains. Setting
 * the view model or calling invalidateAll marks dirty bits and requests a rebind. Later,
 * executeBindings takes and clears those bits under the object lock and copies the item's values
 * into the views. Bit 0x1 means the view model changed and bit 0x2 forces a full rebind; either
 * one triggers the same update.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.R;

public class CadresDocumentsVacationsWorkingPeriodsWithoutCountItemBindingImpl extends CadresDocumentsVacationsWorkingPeriodsWithoutCountItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The container has an id but no binding expression; mapping it to slot 3 lets mapBindings
        // still find it and pass it to the superclass as a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.period_info_container, 3);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with every bit set; the constructor then narrows it to the full-rebind bit through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;


    public CadresDocumentsVacationsWorkingPeriodsWithoutCountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root at 0, the two text views at 1 and 2, and the id-only container at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    private CadresDocumentsVacationsWorkingPeriodsWithoutCountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.periodDetails.setTag(null);
        this.periodTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed into the full-rebind bit.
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
            // A value of another type throws ClassCastException here; any other variable id is
            // ignored and reported as false.
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods_without_count.WorkingPeriodsWithoutCountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods_without_count.WorkingPeriodsWithoutCountItem ViewModel) {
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
            // Reading and clearing the flags under the lock means a change made while the views
            // are being updated sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods_without_count.WorkingPeriodsWithoutCountItem viewModel = mViewModel;
        boolean viewModelNeedShowComment = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the title is cleared and needShowComment stays false, so the
                // details view is hidden.
                if (viewModel != null) {
                    // read viewModel.needShowComment
                    viewModelNeedShowComment = viewModel.getNeedShowComment();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.periodDetails, viewModelNeedShowComment);
            // Receives the view model itself, which may be null, after the visibility has been
            // set.
            ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods_without_count.WorkingPeriodsWithoutCountItemKt.setWithoutCountPeriodDetails(this.periodDetails, viewModel);
            this.periodTitle.setText(viewModelTitle);
        }
    }
}
