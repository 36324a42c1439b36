/*
 * Concrete skeleton-cell binding that finds the root SkeletonView and ten children through
 * mapBindings and hands the children to the base class. On each bind pass that has the
 * invalidation bit set, it marks the skeleton as visible. The bound SkeletonCell is only stored,
 * so invalidateAll's bit is the only thing that gives executeBindings work.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.R;

public class MyDocumentsDetailSkeletonCellBindingImpl extends MyDocumentsDetailSkeletonCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child's view id to its slot in the eleven-element bindings array, leaving slot 0
     * for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.document_cadres_edo_skeleton_header, 1);
        sViewsWithIds.put(R.id.document_cadres_edo_skeleton_creation_date, 2);
        sViewsWithIds.put(R.id.document_cadres_edo_skeleton_number, 3);
        sViewsWithIds.put(R.id.document_cadres_edo_skeleton_user_photo, 4);
        sViewsWithIds.put(R.id.document_cadres_edo_skeleton_last_name, 5);
        sViewsWithIds.put(R.id.document_cadres_edo_skeleton_first_and_patronymic_name, 6);
        sViewsWithIds.put(R.id.document_cadres_edo_skeleton_department, 7);
        sViewsWithIds.put(R.id.document_cadres_edo_skeleton_position, 8);
        sViewsWithIds.put(R.id.document_detail_cadres_edo_skeleton_line_start, 9);
        sViewsWithIds.put(R.id.document_detail_cadres_edo_skeleton_line_end, 10);
    }
    @NonNull
    private final ru.gardetra.sbis.design.skeleton_view.SkeletonView mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MyDocumentsDetailSkeletonCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailSkeletonCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered. Arguments follow the
        // base constructor's parameter order, not slot order: slot 2 (creation date) comes first,
        // and slot 10 (line end) precedes slot 9.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        this.mboundView0 = (ru.gardetra.sbis.design.skeleton_view.SkeletonView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, since the flags start at -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.SkeletonCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.SkeletonCell ViewModel) {
        // Only stores the cell: no bit is set and no rebind is requested, so a new cell on its own
        // changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a field change to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so an invalidation during the pass
            // schedules another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The visibility argument is the constant true, so every full bind shows the skeleton
            // whatever the cell holds.
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.isSkeletonVisible(this.mboundView0, true);
        }
    }
}
