/*
 * Binds one selection-preview row to a SelectionPreviewItemVm: the title text, a remove icon, a
 * selection mark and two click actions. The view model's values are read once per pass and are not
 * observed, so a change inside the model shows only after setViewModel or invalidateAll triggers
 * another executeBindings. The two icon glyphs and their typefaces are constants from the icon
 * font, so they are set only on the initial bind.
 */
package ru.gardetra.sbis.design.selection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.selection.BR;

public class SelectionPreviewItemBindingImpl extends SelectionPreviewItemBinding {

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

    public SelectionPreviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are expected, all located by binding tags because no id map is given: root in
        // slot 0, title in 1, icon remove in 2 and selection mark in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectionPreviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 registers no observable slots, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.iconRemove.setTag(null);
        this.selectionMark.setTag(null);
        this.selectionPreviewItemRoot.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still selects every branch, since 0x2
                // is inside the 0x3 mask.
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
            setViewModel((ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionPreviewItemVm) variable);
        }
        else {
            // Only BR.viewModel is accepted. Other ids return false and leave the binding
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionPreviewItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 re-reads the model but skips the constant icon setup, which needs 0x2.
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
        java.lang.String iconRemoveIconMultiplicationSymbol = null;
        java.lang.String selectionMarkJavaLangStringIconYesSymbol = null;
        java.lang.String titleGetTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnRemoveClick = null;
        boolean viewModelIsMarkIconVisible = false;
        boolean viewModelIsRemoveIconVisible = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;
        ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionPreviewItemVm viewModel = mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so the model is
        // read, while 0x1 & 0x2 is zero, so the icon block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the title and both click actions null and both visibility
                // flags false. Those defaults are still applied below.
                if (viewModel != null) {
                    // read viewModel.getOnRemoveClick()
                    viewModelOnRemoveClick = viewModel.getOnRemoveClick();
                    // read viewModel.getTitle()
                    titleGetTitle = viewModel.getTitle();
                    // read viewModel.isMarkIconVisible()
                    viewModelIsMarkIconVisible = viewModel.isMarkIconVisible();
                    // read viewModel.isRemoveIconVisible()
                    viewModelIsRemoveIconVisible = viewModel.isRemoveIconVisible();
                    // read viewModel.getOnClick()
                    viewModelOnClick = viewModel.getOnClick();
                }
        }
        // The glyphs never change, so they are looked up only on the initial bind.
        if ((dirtyFlags & 0x2L) != 0) {


            // read SabyIcon.Icon.multiplication.getSymbol()
            iconRemoveIconMultiplicationSymbol = ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.multiplication.getSymbol();
            // read SabyIcon.Icon.yes.getSymbol()
            selectionMarkJavaLangStringIconYesSymbol = ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.yes.getSymbol();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconRemove, iconRemoveIconMultiplicationSymbol);
            // The typeface is resolved from the root view's context, and only on the initial bind.
            this.iconRemove.setTypeface(ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.multiplication.getTypeface(getRoot().getContext()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectionMark, selectionMarkJavaLangStringIconYesSymbol);
            this.selectionMark.setTypeface(ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.yes.getTypeface(getRoot().getContext()));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The remove action and the row click are bound separately: the icon gets
            // onRemoveClick and the root gets onClick.
            ru.gardetra.sbis.design.selection.ui.view.selectionpreview.utils.BindingUtilsKt.setActionOnClick(this.iconRemove, viewModelOnRemoveClick);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.iconRemove, viewModelIsRemoveIconVisible);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.selectionMark, viewModelIsMarkIconVisible);
            ru.gardetra.sbis.design.selection.ui.view.selectionpreview.utils.BindingUtilsKt.setActionOnClick(this.selectionPreviewItemRoot, viewModelOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGetTitle);
        }
    }
}
