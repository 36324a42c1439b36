/*
 * Binds a CertificateItemData to a swipeable certificate row. Most views are filled by adapters
 * that each take the whole view model, the swipe view model goes to the SwipeableLayout, and the
 * inner SkeletonView shows the placeholder state. setViewModel sets bit 0x1 and invalidateAll sets
 * bit 0x2, each followed by a rebind request. executeBindings applies the model values for either
 * bit and sets the corner radius only for bit 0x2.
 */
package ru.gardetra.sbis.crypto_operation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.crypto_operation.BR;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.BindingAdaptersKt;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.item.CertificateItemData;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.skeleton_view.SkeletonView;
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm;

public class CryopSelection2CertificateItemBindingImpl extends CryopSelection2CertificateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in the array has an expression, so no extra ids map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final SkeletonView mboundView1;

    public CryopSelection2CertificateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the SwipeableLayout root at 0, the SkeletonView at 1, text views at 2, 3, 4, 5
        // and 7, and the POA button at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CryopSelection2CertificateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SbisTextView) bindings[7]
            , (SbisTextView) bindings[3]
            , (SbisTextView) bindings[4]
            , (SbisTextView) bindings[2]
            , (SbisRoundButton) bindings[6]
            , (SbisTextView) bindings[5]
            , (SwipeableLayout) bindings[0]
            );
        this.cryopSelection2ListItemDescription.setTag(null);
        this.cryopSelection2ListItemExpirationDate.setTag(null);
        this.cryopSelection2ListItemName.setTag(null);
        this.cryopSelection2ListItemOwner.setTag(null);
        this.cryopSelection2ListItemPoaButton.setTag(null);
        this.cryopSelection2ListItemPoaDescription.setTag(null);
        this.cryopSelection2SwipeableLayout.setTag(null);
        this.mboundView1 = (SkeletonView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the first bind pass sets the model values and
        // the corner radius together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both the 0x3 checks and the 0x2 check, so a full refresh also
                // sets the corner radius again.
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
            // Any other variable id returns false. A value that is not a CertificateItemData fails
            // the cast and throws.
            setViewModel((CertificateItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CertificateItemData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a 0x2 refresh that is still waiting, so the corner radius is not skipped
            // when a model arrives first.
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
            // Copy and clear under the lock, so flags set while binding runs are handled in a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CertificateItemData viewModel = mViewModel;
        SwipeableVm viewModelSwipeableVm = null;
        // With a null model the swipe model stays null and isPlaceholder stays false, and the
        // adapters below are given the null model directly.
        boolean viewModelIsPlaceholder = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPlaceholder
                    viewModelIsPlaceholder = viewModel.isPlaceholder();
                    // read viewModel.swipeableVm
                    viewModelSwipeableVm = viewModel.getSwipeableVm();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Each adapter takes the whole model rather than one property, so it works out its
                // own text or handler; a null model reaches them unchanged.
                BindingAdaptersKt.description(this.cryopSelection2ListItemDescription, viewModel);
                BindingAdaptersKt.expirationDate(this.cryopSelection2ListItemExpirationDate, viewModel);
                BindingAdaptersKt.name(this.cryopSelection2ListItemName, viewModel);
                BindingAdaptersKt.owner(this.cryopSelection2ListItemOwner, viewModel);
                BindingAdaptersKt.poaHandler(this.cryopSelection2ListItemPoaButton, viewModel);
                BindingAdaptersKt.poa(this.cryopSelection2ListItemPoaDescription, viewModel);
                SwipeableLayoutBindingUtils.setSwipeableViewModel(this.cryopSelection2SwipeableLayout, viewModelSwipeableVm);

                // The SkeletonView at slot 1 gets the flag, for example setIsPlaceholder(view,
                // true) for a placeholder item. The full package name is needed because another
                // BindingAdaptersKt is already imported.
                ru.gardetra.sbis.crypto_operation.utils.BindingAdaptersKt.setIsPlaceholder(this.mboundView1, viewModelIsPlaceholder);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // The radius does not depend on the model, so it is applied only on a full refresh
                // and not when only 0x1 is set.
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
