/*
 * Binds an ArrowCell to a LinearLayout row holding a start sum, an end sum and an arrow. The
 * constructor pulls the four mapped views, clears their tags and requests a full rebind;
 * setViewModel and setVariable set the cell bit and request a rebind. executeBindings reads all
 * cell values in one pass, then applies texts, padding, arrow visibility and rotation, and sets
 * the arrow icon only on a full rebind. The dirty mask is guarded by this object's monitor.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.BR;

public class MyDocumentsDetailCellArrowBindingImpl extends MyDocumentsDetailCellArrowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MyDocumentsDetailCellArrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root LinearLayout plus the three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MyDocumentsDetailCellArrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Slot order differs from field order: slot 2 is the arrow, slot 3 the end sum, slot 1 the
        // start sum.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Once mapped, each bound view's tag is reset to null.
        this.documentCadresEdoArrowDown.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myDocumentDetailArrowEndSum.setTag(null);
        this.myDocumentDetailArrowStartSum.setTag(null);
        // Stores this binding on the root so later binding lookups from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since the full-rebind bit already covers the cell
                // bit.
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
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.ArrowCell) variable);
        }
        else {
            // Unknown ids are left unset and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.ArrowCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the cell bit is set, so the next pass rebinds texts, padding, visibility and
            // rotation but not the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter called during binding marks the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the cell is null: no texts, arrow visibility false, rotation
        // 0, null padding.
        java.lang.CharSequence viewModelCurrentSum = null;
        boolean viewModelNeedShowArrow = false;
        float viewModelRotation = 0f;
        CharSequence viewModelPreviousSum = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelPadding = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.ArrowCell viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // All five values are read together, so replacing the cell refreshes every one of
                // them.
                if (viewModel != null) {
                    // read viewModel.currentSum
                    viewModelCurrentSum = viewModel.getCurrentSum();
                    // read viewModel.needShowArrow
                    viewModelNeedShowArrow = viewModel.getNeedShowArrow();
                    // read viewModel.padding
                    viewModelPadding = viewModel.getPadding();
                    // read viewModel.rotation
                    viewModelRotation = viewModel.getRotation();
                    // read viewModel.previousSum
                    viewModelPreviousSum = viewModel.getPreviousSum();
                }
        }
        // Example: a mask of 0x1 after setViewModel gives 0x1 & 0x3 = 1, so texts, padding,
        // visibility and rotation update.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.documentCadresEdoArrowDown, viewModelNeedShowArrow);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.mboundView0, viewModelPadding);
            this.myDocumentDetailArrowEndSum.setText(viewModelCurrentSum);
            this.myDocumentDetailArrowStartSum.setText(viewModelPreviousSum);
            // setRotation is applied only when the build SDK level is 11 or higher; below that the
            // arrow keeps its current rotation.
            if(getBuildSdkInt() >= 11) {

                this.documentCadresEdoArrowDown.setRotation(viewModelRotation);
            }
        }
        // Example: the same mask 0x1 gives 0x1 & 0x2 = 0, so the fixed icon is set only on the
        // constructor's pass or after a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.setSabyIcon(this.documentCadresEdoArrowDown, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.moveCellRight);
        }
    }
}
