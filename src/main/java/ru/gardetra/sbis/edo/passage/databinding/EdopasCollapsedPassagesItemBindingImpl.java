/*
 * Feeds the children of a PassageCollapsedGroupItemVm, together with the click handler, into the
 * root CollapsedPassagesLayout through setCollapsedItems. Either setter stores its variable, sets
 * its own dirty bit and schedules a rebind. executeBindings then reads both fields and passes them
 * together, so changing only the handler still sends the children list again.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import ru.gardetra.sbis.edo.passage.BR;
import ru.gardetra.sbis.edo.passage.presentation.view.CollapsedPassagesLayout;
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageCollapsedGroupItemVm;
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler;

public class EdopasCollapsedPassagesItemBindingImpl extends EdopasCollapsedPassagesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root view at bindings index 0; it is the only view this binding updates.
     */
    @NonNull
    private final CollapsedPassagesLayout mboundView0;

    public EdopasCollapsedPassagesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the root; null include and id tables mean there are no other views to
        // collect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EdopasCollapsedPassagesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
            super(bindingComponent, root, 0
            );
        this.mboundView0 = (ru.gardetra.sbis.edo.passage.presentation.view.CollapsedPassagesLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 falls inside the 0x7 mask that executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids come from BR; any other id returns false.
        if (BR.clickHandler == variableId) {
            setClickHandler((PassageItemClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PassageCollapsedGroupItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies inside the 0x7 mask, so a new handler alone leads to another setCollapsedItems
     * call.
     */
    public void setClickHandler(@Nullable PassageItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies inside the 0x7 mask, so a new model redelivers its children on the next pass.
     */
    public void setViewModel(@Nullable PassageCollapsedGroupItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Both fields are read once after the flags are taken; a setter called during this pass
        // sets new bits and schedules another pass.
        ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler clickHandler = mClickHandler;
        ru.gardetra.sbis.edo.passage.presentation.vm.PassageCollapsedGroupItemVm viewModel = mViewModel;
        List viewModelChildren = null;

        // 0x7 is the handler bit 0x1, the model bit 0x2 and the full-rebind bit 0x4 combined. For
        // example, flags of 0x1 after setClickHandler give 0x1 & 0x7 = 0x1, so the children are
        // read again even though only the handler changed.
        if ((dirtyFlags & 0x7L) != 0) {

                // When the model is null the children stay null, and that null list is what
                // setCollapsedItems receives.
                if (viewModel != null) {
                    // read viewModel.children
                    viewModelChildren = viewModel.getChildren();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives whatever handler and list are currently set, null included.
            ru.gardetra.sbis.edo.passage.presentation.view.BindingAdaptersKt.setCollapsedItems(this.mboundView0, viewModelChildren, clickHandler);
        }
    }
    // bit 0 (0x1L): clickHandler, bit 1 (0x2L): viewModel, bit 2 (0x4L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
