/*
 * Fills the hold tile views from a CallOnHoldVM. Bit 0x1 marks an assigned view model and 0x2
 * marks full invalidation, and setters only set these bits and request a rebind. executeBindings
 * runs when either bit is set. It reads the photo list and the click action, passes the photos to
 * the avatar container and attaches the action to the collage. Both blocks share the 0x3 mask, so
 * the full-invalidation pass does no extra static setup.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.videocall.BR;

public class VideocallV2HoldTileViewBindingImpl extends VideocallV2HoldTileViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.videocall.v2.ui.views.bottom_members.MemberVideoContainer mboundView0;

    public VideocallV2HoldTileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 is the root container and 1 and 2 are the two public views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideocallV2HoldTileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because neither value read from the view model is observed,
        // and onFieldChange accordingly returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.videocall.v2.ui.views.central_panel.CallOnHoldDrawContainer) bindings[1]
            , (ru.gardetra.sbis.videocall.v2.ui.views.LightThemedPersonCollageView) bindings[2]
            );
        // The root container is kept privately, since the base class exposes only the avatar
        // container and the collage.
        this.mboundView0 = (ru.gardetra.sbis.videocall.v2.ui.views.bottom_members.MemberVideoContainer) bindings[0];
        this.mboundView0.setTag(null);
        this.videocallAvatarContainer.setTag(null);
        this.videocallPhotoCollageView.setTag(null);
        setRootTag(root);
        // Queues the first bind with 0x2 set, so the views are filled even if no view model is
        // ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; any pending bit is covered because 0x2 satisfies the
                // same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts as
            // all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel is rejected with false and the cast is never reached.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR preserves a pending full invalidation queued by the constructor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no change notification can dirty this
        // binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a later setViewModel sets 0x1 again for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ru.gardetra.sbis.design.profile_decl.person.PhotoData> viewModelPhotos = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelActionClick = null;
        ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the photos and the action null, and both are then passed on
            // as null.
            if (viewModel != null) {
                // read viewModel.photos
                viewModelPhotos = viewModel.getPhotos();
                // read viewModel.actionClick
                viewModelActionClick = viewModel.getActionClick();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The container receives the list itself, not a copy made here.
            this.videocallAvatarContainer.setViewModel(viewModelPhotos);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.videocallPhotoCollageView, viewModelActionClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
