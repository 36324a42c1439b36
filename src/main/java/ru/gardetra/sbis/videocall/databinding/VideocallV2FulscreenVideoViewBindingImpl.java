/*
 * Connects a full-screen video view model to a video renderer and an exit icon. Two bits in
 * mDirtyFlags record pending work: 0x1 is set when a view model is assigned and 0x2 on full
 * invalidation. Setters only mark bits and request a rebind, and executeBindings later takes and
 * clears the bits and pushes values into the views. The visibility flag, the track and the exit
 * action are read from the view model when either bit is set. The renderer settings and the icon
 * glyph are applied only on the 0x2 pass.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.videocall.BR;

public class VideocallV2FulscreenVideoViewBindingImpl extends VideocallV2FulscreenVideoViewBinding  {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no id lookup table, and
     * it resolves the views through their tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public VideocallV2FulscreenVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout has several root views, and two binding slots are requested because the
        // private constructor reads indexes 0 and 1.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private VideocallV2FulscreenVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false; slot 0 is the renderer and slot 1 is the exit icon.
        super(bindingComponent, roots[0]
            , 0
            , (ru.gardetra.sbis.videocall.v2.ui.views.VideoSurfaceViewRenderer) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        // The tags were only needed for mapping, so they are cleared once the views have been
        // found.
        this.videocallFullScreenSurfaceView.setTag(null);
        this.videocallUnfullIcon.setTag(null);
        setRootTag(roots);
        // This queues the first bind with the 0x2 bit set, so the static renderer settings are
        // applied before any view model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, which is harmless because 0x2 alone
                // also passes the 0x3 mask and the view model is read again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding that has never run also reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.videocall.ui.views.central_panel.data.FullScreenVideoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.videocall.ui.views.central_panel.data.FullScreenVideoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so an assignment made before the first bind does not
            // skip the static setup.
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
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // updating sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsVisible = false;
        ru.gardetra.sbis.videocall.data.model.TrackHolder viewModelTrackInfo = null;
        ru.gardetra.sbis.videocall.ui.views.central_panel.data.FullScreenVideoVM viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelExitIconAction = null;

        // With a null view model the defaults stay in place, so the renderer gets a null track,
        // visibility false and a null exit action.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.isVisible
                viewModelIsVisible = viewModel.isVisible();
                // read viewModel.trackInfo
                viewModelTrackInfo = viewModel.getTrackInfo();
                // read viewModel.exitIconAction
                viewModelExitIconAction = viewModel.getExitIconAction();
            }
        }
        // This runs only on full invalidation; a lone setViewModel leaves the bits at 0x1 and
        // skips these three calls.
        if ((dirtyFlags & 0x2L) != 0) {
            this.videocallFullScreenSurfaceView.setZOrderOverlay(true);
            this.videocallFullScreenSurfaceView.setHardwareScaler(false);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.videocallUnfullIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.unFullScrin);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.videocallFullScreenSurfaceView.setVideoTrack(viewModelTrackInfo);
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.videocallFullScreenSurfaceView, viewModelIsVisible);
            ru.gardetra.sbis.videocall.ui.BindingAdapterKt.onActionWithCheckDoubleClick(this.videocallUnfullIcon, viewModelExitIconAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
