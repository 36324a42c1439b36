/*
 * Connects a FullScreenVideoVM to two views: a VideoSurfaceViewRenderer that shows the video
 * track, and an SbisTextView that serves as the exit icon. All pending work is kept in one
 * dirty-flag word. setViewModel raises bit 0x1 and invalidateAll sets bit 0x2. Each call to
 * requestRebind leads to executeBindings, which takes and clears the flags under the lock and then
 * pushes only the values those flags cover.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.videocall.BR;

public class VideocallFulscreenVideoViewBindingImpl extends VideocallFulscreenVideoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public VideocallFulscreenVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The binding is built from an array of root views, and roots[0] becomes the binding root.
        // mapBindings fills a 2-slot array whose positions decide the casts in the private
        // constructor: slot 0 is the renderer and slot 1 is the icon.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private VideocallFulscreenVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (ru.gardetra.sbis.videocall.ui.views.VideoSurfaceViewRenderer) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.videocallFullScreenSurfaceView.setTag(null);
        this.videocallUnfullIcon.setTag(null);
        setRootTag(roots);
        // Schedules the first executeBindings, so the one-time surface and icon settings under
        // flag 0x2 are applied even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value with 0x2, a
                // bit that no setter raises. Every block in executeBindings tests 0x2 or 0x3, so
                // all of them run on the next pass.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and no field change can
        // arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A setViewModel that runs during this
        // pass raises its bit again and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.videocall.data.model.TrackHolder viewModelTrackInfo = null;
        boolean viewModelIsVisible = false;
        ru.gardetra.sbis.videocall.ui.views.central_panel.data.FullScreenVideoVM viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelExitIconAction = null;

        // With a null view model the defaults stay: track null, visible false, action null, and
        // those values go to the views. Example: the first pass after a setViewModel carries
        // 0x2|0x1 = 0x3 and runs every block. A later setViewModel alone gives 0x1 and skips the
        // 0x2 block.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelIsVisible = viewModel.isVisible();
                    // read viewModel.trackInfo
                    viewModelTrackInfo = viewModel.getTrackInfo();
                    // read viewModel.exitIconAction
                    viewModelExitIconAction = viewModel.getExitIconAction();
                }
        }
        // Constant setup runs only on a pass that carries 0x2, which means the first pass or a
        // pass after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.videocallFullScreenSurfaceView.setZOrderOverlay(true);
            this.videocallFullScreenSurfaceView.setHardwareScaler(false);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.videocallUnfullIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.unFullScrin);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Track, visibility and exit action are pushed together whenever the view model
            // changes or a full refresh is requested.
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
