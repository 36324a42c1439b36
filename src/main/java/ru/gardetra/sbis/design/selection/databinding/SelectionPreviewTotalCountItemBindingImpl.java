/*
 * Binds a total-count row of the selection preview to a SelectionPreviewTotalCountItemVm. The row
 * shows the model's title-with-count text, and a click on the root runs the model's onClick.
 * Values are read on each pass but not observed, so a new count appears only after setViewModel or
 * invalidateAll leads to another executeBindings.
 */
package ru.gardetra.sbis.design.selection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.selection.BR;

public class SelectionPreviewTotalCountItemBindingImpl extends SelectionPreviewTotalCountItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 viewModel, 0x2 initial bind
    private long mDirtyFlags = -1L;

    public SelectionPreviewTotalCountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are found by binding tags: the FrameLayout root in slot 0 and the title in
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SelectionPreviewTotalCountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.selectionPreviewTotalCountItemRoot.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial-bind bit 0x2 is enough to run the single update block, since it
                // falls inside the 0x3 mask.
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
            setViewModel((ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionPreviewTotalCountItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionPreviewTotalCountItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone also passes the 0x3 mask, so a new model refreshes both the title and
            // the click action.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGetTitleWithCount = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;
        ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionPreviewTotalCountItemVm viewModel = mViewModel;

        // Both masks are 0x3, so any pending bit both reads the model and applies the result.
        // There is no constant-only work here.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the title and the click action null, and both nulls are
                // still passed on to the views below.
                if (viewModel != null) {
                    // read viewModel.getTitleWithCount()
                    titleGetTitleWithCount = viewModel.getTitleWithCount();
                    // read viewModel.getOnClick()
                    viewModelOnClick = viewModel.getOnClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.design.selection.ui.view.selectionpreview.utils.BindingUtilsKt.setActionOnClick(this.selectionPreviewTotalCountItemRoot, viewModelOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGetTitleWithCount);
        }
    }
}
