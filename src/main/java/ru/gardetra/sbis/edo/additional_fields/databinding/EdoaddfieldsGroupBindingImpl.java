/*
 * Binds a GroupVM to a layout whose only bound view is a title text. The item level is the only
 * observed value: its StateFlow is registered with local id 0, and each emission sets bit 0x1 and
 * requests a rebind. The title, the top-offset flag and the model are plain getters, read again
 * only when setViewModel (bit 0x2) or invalidateAll (bit 0x4) marks the binding dirty.
 * executeBindings takes and clears the bits under the instance lock, then applies the title text,
 * the top padding and the horizontal padding to that same view.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import ru.gardetra.sbis.edo.additional_fields.BR;

public class EdoaddfieldsGroupBindingImpl extends EdoaddfieldsGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the title at slot 0 is found through its binding tag.
        sViewsWithIds = null;
    }

    public EdoaddfieldsGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to mapBindings is the size of the bindings array, whose slot 0 is the title
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the itemLevel flow with local id 0.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[0]
            );
        this.edoaddfieldsGroupTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both read masks of executeBindings, so it forces the title, both
                // paddings and the flow registration to be redone.
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 must match the local id passed to updateStateFlowRegistration; other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemLevel(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelItemLevel, int fieldId) {
        if (fieldId == BR._all) {
            // The emission is only recorded as bit 0x1 here; the view is updated in the next
            // executeBindings.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.vm.item.GroupVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.GroupVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 rereads the model and the offset flag, and re-registers the itemLevel flow
            // of the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes during the pass schedule
            // a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasTopOffset = false;
        java.lang.Integer viewModelItemLevelGetValue = null;
        ru.gardetra.sbis.edo.additional_fields.vm.item.GroupVM viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        java.lang.String viewModelModelGetTitle = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Group viewModelModel = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevelGetValue = 0;

        // Example: the itemLevel flow emits, so dirtyFlags is 0x1. Only this block and the
        // horizontal padding run, and the title is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemLevel
                    viewModelItemLevel = viewModel.getItemLevel();
                }
            // A null flow drops the previous registration, so an old view model stops marking this
            // binding dirty.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelItemLevel);


                // A null flow or value unboxes to 0 below, so setHorizontalPaddings receives 0.
                if (viewModelItemLevel != null) {
                    // read viewModel.itemLevel.getValue()
                    viewModelItemLevelGetValue = viewModelItemLevel.getValue();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemLevel.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevelGetValue);
        }
        // hasTopOffset and the model are not observed, so changes to them show only after
        // setViewModel or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasTopOffset
                    viewModelHasTopOffset = viewModel.getHasTopOffset();
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }


                // A null model leaves the title null, and setText receives that value as it is.
                if (viewModelModel != null) {
                    // read viewModel.model.getTitle()
                    viewModelModelGetTitle = viewModelModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.edoaddfieldsGroupTitle.setText(viewModelModelGetTitle);
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setTopPadding(this.edoaddfieldsGroupTitle, viewModelHasTopOffset);
        }
        // The horizontal padding uses the 0x7 mask, so it follows itemLevel emissions as well as a
        // new view model or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setHorizontalPaddings(this.edoaddfieldsGroupTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemLevel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
