/*
 * Binds the call-on-hold scene, whose layout has several top-level roots, to a MemberStyle and a
 * CallOnHoldVM. Each setter records its own dirty bit and requests a rebind. executeBindings then
 * snapshots and clears the bits under a lock and updates only the views that depend on what
 * changed. The style drives the title's text size, and the view model drives the avatar
 * container's photos and the collage's click action. Bit 0x1 is style, 0x2 is viewModel and 0x4 is
 * a full invalidation.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.videocall.BR;
import ru.gardetra.sbis.videocall.R;

public class VideocallSceneOnHoldViewBindingImpl extends VideocallSceneOnHoldViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is found through this table by its view id; the other four slots are the views
        // that get setTag(null) in the constructor.
        sViewsWithIds.put(R.id.videocall_member_info, 4);
    }

    /**
     * -1L sets every bit, so the binding counts as pending until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public VideocallSceneOnHoldViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The roots array holds every top-level view of the layout; five slots are mapped across
        // them.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private VideocallSceneOnHoldViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding root, and slot 0, the member container, is cast to
        // MemberInfoContainer; zero observed local fields are declared.
        super(bindingComponent, roots[0], 0
            , (ru.gardetra.sbis.videocall.ui.views.central_panel.CallOnHoldDrawContainer) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.videocall.ui.views.central_panel.MemberInfoContainer) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (ru.gardetra.sbis.videocall.ui.views.LightThemedPersonCollageView) bindings[2]
            );
        this.videocallAvatarContainer.setTag(null);
        this.videocallCallOnHoldTitle.setTag(null);
        this.videocallMemberContainer.setTag(null);
        this.videocallPhotoCollageView.setTag(null);
        // Tags all the roots, not only roots[0], so the binding can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 overlaps both masks used in executeBindings, 0x5 and 0x6, so a full invalidation
            // refreshes every bound view.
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
        // Returns false for any id other than style or viewModel, so callers can tell an unknown
        // variable from one that was set.
        if (BR.style == variableId) {
            setStyle((ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStyle(@Nullable ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Setting the style marks only bit 0x1, so the next pass touches the title size and
            // leaves the photos and click action alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the view model marks bit 0x2, which reaches the photos and click action but
            // not the title size.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int styleTextNameSize = 0;
        ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle Style = mStyle;
        boolean JJStyleNull = (Style) != (null);
        java.util.List<ru.gardetra.sbis.design.profile_decl.person.PhotoData> viewModelPhotos = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelActionClick = null;
        ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM ViewModel = mViewModel;


        // 0x5 means style or full invalidation; with a null style, styleTextNameSize stays 0 and
        // that 0 is passed on at the end.
        if ((dirtyFlags & 0x5L) != 0) {
            if (JJStyleNull) {
                // read style.textNameSize
                styleTextNameSize = Style.getTextNameSize();
            }
        }
        // 0x6 means view model or full invalidation; with a null view model, both photos and click
        // action stay null and nulls are pushed to the views.
        if ((dirtyFlags & 0x6L) != 0) {
            if (ViewModel != null) {
                // read viewModel.photos
                viewModelPhotos = ViewModel.getPhotos();
                // read viewModel.actionClick
                viewModelActionClick = ViewModel.getActionClick();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, flags 0x2 from setViewModel alone run this block, while the title size
            // block is skipped because 0x2 & 0x5 is 0.
            this.videocallAvatarContainer.setViewModel(viewModelPhotos);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.videocallPhotoCollageView, viewModelActionClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Receives either the style's text name size or 0 when no style is set.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.textSizeRes(this.videocallCallOnHoldTitle, styleTextNameSize);
        }
    }
}
