/*
 * Binds a SabyIconCell to the icon layout, whose FrameLayout root holds one SbisTextView.
 * setViewModel stores the cell and marks it dirty, invalidateAll marks everything dirty, and both
 * ask the base class for a rebind. executeBindings later takes and clears the dirty bits under the
 * object lock. If any bit is set, it copies the cell's icon, icon size, icon color and padding
 * onto the text view through binding adapters. No observable fields are tracked, so a change
 * inside the cell only shows after setViewModel or invalidateAll runs again.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.BR;

public class MyDocumentsDetailCellSbisIconBindingImpl extends MyDocumentsDetailCellSbisIconBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView1;

    public MyDocumentsDetailCellSbisIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 tells mapBindings how many views to collect: index 0 is the FrameLayout root and
        // index 1 is the SbisTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellSbisIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable inside the cell is watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing drops any partial flags; 0x2 alone is enough
                // because executeBindings treats any bit in 0x3 as a full rebind.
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
        // Returns true only for BR.viewModel; a value of another type throws ClassCastException at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.SabyIconCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.SabyIconCell ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding ViewModelPadding = null;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon IconBrandFont = null;
        int ViewModelIconSize = 0;
        int ViewModelIconColorSafeUnboxAndroidDatabindingCollectionsDynamicTextColorValue = 0;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.SabyIconCell ViewModel = mViewModel;

        // Each bit in 0x3 leads to the same work, so a dirty value of 0x1 after setViewModel and
        // 0x2 after invalidateAll both rebind all four attributes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell the locals keep their defaults, so the adapters receive a null
                // icon and padding and a size and color of 0.
                if (ViewModel != null) {
                    // read viewModel.icon
                    IconBrandFont = ViewModel.getIcon();
                    // read viewModel.iconSize
                    ViewModelIconSize = ViewModel.getIconSize();
                    // read viewModel.padding
                    ViewModelPadding = ViewModel.getPadding();
                    // read viewModel.iconColor
                    ViewModelIconColorSafeUnboxAndroidDatabindingCollectionsDynamicTextColorValue = ViewModel.getIconColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.mboundView1, IconBrandFont);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setTextSizeFromAttribute(this.mboundView1, ViewModelIconSize);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorAttr(this.mboundView1, ViewModelIconColorSafeUnboxAndroidDatabindingCollectionsDynamicTextColorValue);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.mboundView1, ViewModelPadding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
