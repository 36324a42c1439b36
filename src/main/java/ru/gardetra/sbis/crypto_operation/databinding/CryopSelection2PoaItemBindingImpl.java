/*
 * Binds one Poa list item. A PoaItemData view model feeds the title, description and reason texts,
 * the swipeable container and a skeleton view that gets its placeholder state. setViewModel sets
 * flag 0x1 and invalidateAll sets flag 0x2. executeBindings snapshots and clears mDirtyFlags under
 * the lock, then reapplies every view-model value when either flag is set, and the XS corner
 * radius only when 0x2 is set.
 */
package ru.gardetra.sbis.crypto_operation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.crypto_operation.BR;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.BindingAdaptersKt;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.item.PoaItemData;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.skeleton_view.SkeletonView;
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm;

public class CryopSelection2PoaItemBindingImpl extends CryopSelection2PoaItemBinding  {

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
    private final SkeletonView mboundView1;

    public CryopSelection2PoaItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: index 0 is the swipeable layout, 1 the skeleton view, 2 the
        // title, 3 the description and 4 the reason.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CryopSelection2PoaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SbisTextView) bindings[3]
            , (SbisTextView) bindings[4]
            , (SbisTextView) bindings[2]
            , (SwipeableLayout) bindings[0]
            );
        this.cryopSelection2PoaItemDescription.setTag(null);
        this.cryopSelection2PoaItemReason.setTag(null);
        this.cryopSelection2PoaItemTitle.setTag(null);
        this.cryopSelection2SwipeableLayout.setTag(null);
        // The skeleton view has no public field, so it is kept privately for executeBindings to
        // set its placeholder state.
        mboundView1 = (SkeletonView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only 0x2 and drops any pending 0x1, yet nothing is lost, because the
                // 0x3 mask in executeBindings still rebinds the view-model values.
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
        // Only BR.viewModel is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setViewModel((PoaItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PoaItemData ViewModel) {
        // The field is written before the lock is taken, because the lock guards only the flag
        // word.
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
        // The flags are copied and cleared together, so a setViewModel during the pass sets fresh
        // bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PoaItemData viewModel = mViewModel;
        boolean viewModelIsPlaceholder = false;
        SwipeableVm viewModelSwipeableVm = null;

        // Mask 0x3 covers both the view-model flag and the full-invalidation flag. After
        // construction plus setViewModel the flags are 0x3 and both blocks run. After a later
        // setViewModel alone they are 0x1, so the corner radius is not reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the defaults stay: isPlaceholder is false, there is no
                // swipe model, and the text adapters receive null.
                if (viewModel != null) {
                    viewModelIsPlaceholder = viewModel.isPlaceholder();
                    viewModelSwipeableVm = viewModel.getSwipeableVm();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.poaDescription(this.cryopSelection2PoaItemDescription, viewModel);
            BindingAdaptersKt.poaReason(this.cryopSelection2PoaItemReason, viewModel);
            BindingAdaptersKt.poaTitle(this.cryopSelection2PoaItemTitle, viewModel);
            SwipeableLayoutBindingUtils.setSwipeableViewModel(this.cryopSelection2SwipeableLayout, viewModelSwipeableVm);
            ru.gardetra.sbis.crypto_operation.utils.BindingAdaptersKt.setIsPlaceholder(this.mboundView1, viewModelIsPlaceholder);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // The corner radius depends on no variable, so it is applied only on full
                // invalidation (0x2), which includes the first pass.
                this.cryopSelection2SwipeableLayout.setCornerRadius(BorderRadius.XS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
