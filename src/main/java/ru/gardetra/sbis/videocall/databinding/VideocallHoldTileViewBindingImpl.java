/*
 * Fills the hold tile from a CallOnHoldVM: its photo list goes to the CallOnHoldDrawContainer and
 * its click action to the LightThemedPersonCollageView. It uses the same dirty-flag cycle as the
 * other bindings here. setViewModel raises 0x1, invalidateAll sets 0x2, and executeBindings
 * snapshots and clears the flags under the lock before touching any view. Nothing in the tile is
 * observed, so only a new view model or a full invalidation causes another pass.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.videocall.BR;

public class VideocallHoldTileViewBindingImpl extends VideocallHoldTileViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.videocall.ui.views.bottom_members.MemberVideoContainer mboundView0;

    public VideocallHoldTileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the single root and fills a 3-slot array. Slot 0 is the root
        // MemberVideoContainer, and slots 1 and 2 are the two public views handed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideocallHoldTileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.videocall.ui.views.central_panel.CallOnHoldDrawContainer) bindings[1]
            , (ru.gardetra.sbis.videocall.ui.views.LightThemedPersonCollageView) bindings[2]
            );
        // The root container has no public field, so it is kept here, and its tag is cleared like
        // those of the other views.
        this.mboundView0 = (ru.gardetra.sbis.videocall.ui.views.bottom_members.MemberVideoContainer) bindings[0];
        this.mboundView0.setTag(null);
        this.videocallAvatarContainer.setTag(null);
        this.videocallPhotoCollageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout has no constant setup, so 0x2 only forces the view-model values to
                // be pushed again on the next pass.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever reports to this method.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the lock, so a concurrent setViewModel sets its bit
        // again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelActionClick = null;
        java.util.List<ru.gardetra.sbis.design.profile_decl.person.PhotoData> viewModelPhotos = null;

        // Both blocks test 0x3, so every pass reads and applies everything. With a null view
        // model, photos and actionClick stay null, and those nulls are passed on to the container
        // and the collage view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.photos
                    viewModelPhotos = viewModel.getPhotos();
                    // read viewModel.actionClick
                    viewModelActionClick = viewModel.getActionClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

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
