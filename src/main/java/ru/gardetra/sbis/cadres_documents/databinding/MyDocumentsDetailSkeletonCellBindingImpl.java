/*
 * Implements the skeleton-cell binding by locating the root SkeletonView and the ten id-bearing
 * placeholder views in one mapping pass. No observable fields are registered, and the view model
 * is only stored. The only bound effect is turning on the skeleton display of the root view
 * whenever the 0x2 invalidate bit is present at bind time.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.R;

public class MyDocumentsDetailSkeletonCellBindingImpl extends MyDocumentsDetailSkeletonCellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a binding-array index from 1 to 10; index 0 is left for the root, so
     * mapBindings is given an array size of 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
    // views
    @NonNull
    private final ru.gardetra.sbis.design.skeleton_view.SkeletonView mboundView0;

    public MyDocumentsDetailSkeletonCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the views by id using sViewsWithIds and places each in its mapped
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailSkeletonCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, which matches onFieldChange always returning false.
        // The array indexes are reordered to match the base constructor's parameter order; for
        // example, creation date is index 2 and header is index 1.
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
        // Only the root view carries a binding tag, so it is the only tag cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings checks.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.SkeletonCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is only stored for getViewModel; no dirty bit is set and no rebind is
     * requested, so assigning it does not change the views.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.SkeletonCell ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, as in any data binding pass.
            mDirtyFlags = 0;
        }
        // This runs on the first pass and after each invalidateAll, and each time it turns on the
        // skeleton display of the root view.
        if ((dirtyFlags & 0x2L) != 0) {
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.isSkeletonVisible(this.mboundView0, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
