/*
 * Binds a CallViewModel to the views of the video call screen. It drives the visibility of several
 * panels, the local video surface settings, the click action on the local video, and the sub view
 * models handed to the members, full-screen and info views. Each observable or LiveData property
 * gets a listener slot from 0 to 10, and a change in slot N sets dirty bit 1<<N. setViewModel sets
 * bit 11 and invalidateAll sets bit 12, and each then requests a rebind that runs executeBindings.
 * That method re-reads only the properties whose bit masks were hit, re-registers their listeners
 * and pushes the results into the views, with picture-in-picture mode hiding most panels.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.videocall.BR;
import ru.gardetra.sbis.videocall.R;
import ru.gardetra.sbis.videocall.ui.CallViewModel;

public class VideocallFragmentBindingImpl extends VideocallFragmentBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that the layout finds by resource id rather than by a binding tag, mapped to their
     * index in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The menu overlay has only an id, so it is collected by id into bindings[9], the last of
        // the 10 slots.
        sViewsWithIds.put(R.id.videocall_in_window_menu_overlay, 9);
    }
    /**
     * Cached click wrapper that executeBindings reuses on every rebind instead of allocating a new
     * one; it is pointed at the current LocalVideoData each time.
     */
    private VideocallFragmentBindingImpl.Function0Impl localVideoDataOnClick;

    /**
     * mapBindings walks the inflated view tree and fills a 10-element array (indices 0 to 9) with
     * the tagged and id-mapped views, then hands it to the private constructor.
     */
    public VideocallFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to super is the number of observable listener slots, matching cases 0 to 10 in
     * onFieldChange and the first argument of each updateRegistration call. The array indices are
     * fixed by the layout; for example, 0 is the root container and 9 is the menu overlay.
     */
    private VideocallFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (ru.gardetra.sbis.videocall.ui.views.members_panel.CallMembersView) bindings[3]
            , (ru.gardetra.sbis.videocall.ui.layouts.RootCallContainer) bindings[0]
            , (ru.gardetra.sbis.videocall.ui.views.bottom_panel.view.CallControlsPanelView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (ru.gardetra.sbis.videocall.ui.views.central_panel.FullScreenVideoView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (ru.gardetra.sbis.videocall.v2.ui.views.info_panel.InfoAboutCallView) bindings[5]
            , (ru.gardetra.sbis.videocall.ui.views.local_video.LocalVideoView) bindings[2]
            , (android.view.View) bindings[6]
            , (ru.gardetra.sbis.videocall.ui.views.local_video.MovingArea) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views; the id-only overlay
        // at index 9 carries no such tag and is left alone.
        this.videocallCentralMemberPanel.setTag(null);
        this.videocallContentCallContainer.setTag(null);
        this.videocallControlsPanel.setTag(null);
        this.videocallEmbeddedContent.setTag(null);
        this.videocallFullScreenVideoView.setTag(null);
        this.videocallInfoPanel.setTag(null);
        this.videocallLocalVideo.setTag(null);
        this.videocallMenuAnchor.setTag(null);
        this.videocallMovingArea.setTag(null);
        // Marks the root view as owned by this binding, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first full bind; without it no property would be pushed into the views
        // until something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
            setViewModel((CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets bit 11, which every mask also includes, so swapping the model
     * re-reads all of its properties and moves all listener registrations to the new objects.
     */
    public void setViewModel(@Nullable CallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding object itself that its viewModel property changed,
        // separately from the rebind of the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCentralMembersVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLocalVideoDataVideoContainerSize((androidx.databinding.ObservableField<ru.gardetra.sbis.videocall.ui.views.local_video.VideoContainerSize>) object, fieldId);
            case 2 :
                return onChangeViewModelLocalVideoDataVideoTrack((androidx.databinding.ObservableField<ru.gardetra.sbis.videocall.data.model.TrackHolder>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPipUiMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFullScreenVideoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLocalVideoDataIsFrontCamera((androidx.databinding.ObservableField<ru.gardetra.sbis.videocall.data.model.CameraType>) object, fieldId);
            case 6 :
                return onChangeViewModelMembersPanelContent((androidx.lifecycle.LiveData<ru.gardetra.sbis.videocall.ui.views.members_panel.MembersPanelContent>) object, fieldId);
            case 7 :
                return onChangeViewModelFullScreenVideoVM((androidx.lifecycle.LiveData<ru.gardetra.sbis.videocall.ui.views.central_panel.data.FullScreenVideoVM>) object, fieldId);
            case 8 :
                return onChangeViewModelLocalVideoDataScalingType((androidx.databinding.ObservableField<org.webrtc.RendererCommon.ScalingType>) object, fieldId);
            case 9 :
                return onChangeViewModelIsMovablePanelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsLocalVideoSurfaceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this reacts only to BR._all, which is what an ObservableBoolean,
     * ObservableField or LiveData change reports. Any other fieldId returns false so that no
     * rebind happens.
     */
    private boolean onChangeViewModelIsCentralMembersVisible(androidx.databinding.ObservableBoolean ViewModelIsCentralMembersVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocalVideoDataVideoContainerSize(androidx.databinding.ObservableField<ru.gardetra.sbis.videocall.ui.views.local_video.VideoContainerSize> ViewModelLocalVideoDataVideoContainerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocalVideoDataVideoTrack(androidx.databinding.ObservableField<ru.gardetra.sbis.videocall.data.model.TrackHolder> ViewModelLocalVideoDataVideoTrack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPipUiMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPipUiMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFullScreenVideoVisible(androidx.databinding.ObservableBoolean ViewModelIsFullScreenVideoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocalVideoDataIsFrontCamera(androidx.databinding.ObservableField<ru.gardetra.sbis.videocall.data.model.CameraType> ViewModelLocalVideoDataIsFrontCamera, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMembersPanelContent(androidx.lifecycle.LiveData<ru.gardetra.sbis.videocall.ui.views.members_panel.MembersPanelContent> ViewModelMembersPanelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullScreenVideoVM(androidx.lifecycle.LiveData<ru.gardetra.sbis.videocall.ui.views.central_panel.data.FullScreenVideoVM> ViewModelFullScreenVideoVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocalVideoDataScalingType(androidx.databinding.ObservableField<org.webrtc.RendererCommon.ScalingType> ViewModelLocalVideoDataScalingType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMovablePanelVisible(androidx.databinding.ObservableBoolean ViewModelIsMovablePanelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLocalVideoSurfaceVisible(androidx.databinding.ObservableBoolean ViewModelIsLocalVideoSurfaceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the pending bits under the lock, so a change that arrives during this
        // method sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallViewModel viewModel = mViewModel;
        boolean viewModelIsCentralMembersVisibleGet = false;
        boolean viewModelIsFullScreenVideoVisibleGet = false;
        java.lang.Boolean viewModelIsPipUiModeGetValue = null;
        ru.gardetra.sbis.videocall.ui.views.local_video.VideoContainerSize viewModelLocalVideoDataVideoContainerSizeGet = null;
        boolean viewModelIsLocalVideoSurfaceVisibleGet = false;
        ru.gardetra.sbis.videocall.data.model.TrackHolder viewModelLocalVideoDataVideoTrackGet = null;
        ru.gardetra.sbis.videocall.data.model.CameraType viewModelLocalVideoDataIsFrontCameraGet = null;
        boolean viewModelIsPipUiModeGetValueInvViewModelIsPipUiModeGetValue = false;
        ru.gardetra.sbis.videocall.ui.views.members_panel.MembersPanelContent viewModelMembersPanelContentGetValue = null;
        boolean viewModelIsMovablePanelVisibleGet = false;
        ru.gardetra.sbis.videocall.ui.views.central_panel.data.FullScreenVideoVM viewModelFullScreenVideoVMGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsCentralMembersVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsFullScreenVideoVisible = null;
        org.webrtc.RendererCommon.ScalingType viewModelLocalVideoDataScalingTypeGet = null;
        boolean viewModelIsMovablePanelVisibleGetInvViewModelIsPipUiModeGetValueVMIsPipUiModeGetValueInvViewModelIsPipUiModeGetValue = false;
        ru.gardetra.sbis.videocall.ui.views.info_panel.InfoAboutCallVM viewModelInfoAboutCallVM = null;
        boolean viewModelIsLocalVideoSurfaceVisibleGetInvViewModelIsPipUiModeGetValue = false;
        androidx.databinding.ObservableBoolean viewModelIsMovablePanelVisible = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.videocall.ui.views.local_video.VideoContainerSize> viewModelLocalVideoDataVideoContainerSize = null;
        VideocallFragmentBindingImpl.Function0Impl viewModelLocalVideoDataOnClickAnroidxDatabindingViewDataBindingSafeUnboxViewModelIsPipUiModeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPipUiMode = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.videocall.data.model.TrackHolder> viewModelLocalVideoDataVideoTrack = null;
        androidx.databinding.ObservableBoolean viewModelIsLocalVideoSurfaceVisible = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.videocall.data.model.CameraType> viewModelLocalVideoDataIsFrontCamera = null;
        ru.gardetra.sbis.videocall.ui.views.local_video.LocalVideoData viewModelLocalVideoData = null;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.videocall.ui.views.members_panel.MembersPanelContent> viewModelMembersPanelContent = null;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.videocall.ui.views.central_panel.data.FullScreenVideoVM> viewModelFullScreenVideoVM = null;
        androidx.databinding.ObservableField<org.webrtc.RendererCommon.ScalingType> viewModelLocalVideoDataScalingType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPipUiModeGetValue = false;

        // 0x1fff covers bits 0 to 12, every stored reason for a rebind. Bits 13 to 20 are never
        // stored in mDirtyFlags; they are added only to the local copy below to record which
        // branch each boolean took.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1809 is invalidate (0x1000), new model (0x800), isPipUiMode (0x8) and
            // isCentralMembersVisible (0x1). Pip is included because the central panel's
            // visibility depends on both values.
            if ((dirtyFlags & 0x1809L) != 0) {
                    // read viewModel.isCentralMembersVisible
                    viewModelIsCentralMembersVisible = null;
                if (viewModel != null) {
                    // read viewModel.isCentralMembersVisible
                    viewModelIsCentralMembersVisible = viewModel.isCentralMembersVisible();
                }
                // Moves slot 0's listener to the current ObservableBoolean, or drops it when the
                // model or property is null; the same pattern repeats for every slot below.
                updateRegistration(0, viewModelIsCentralMembersVisible);


                if ((dirtyFlags & 0x1809L) != 0) {
                    if (viewModelIsCentralMembersVisible != null) {
                        // read viewModel.isCentralMembersVisible.get()
                        viewModelIsCentralMembersVisibleGet = viewModelIsCentralMembersVisible.get();
                    }
                    // Records the branch: true sets 0x10000, where the central panel is shown
                    // whatever the pip mode is. False sets 0x8000, which forces the pip value to
                    // be read in the 0x14c000 block below.
                    if((dirtyFlags & 0x1809L) != 0) {
                        if(viewModelIsCentralMembersVisibleGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
            }
            // 0x1808 means pip mode itself changed or everything is being refreshed. In that case
            // both the raw pip flag and its negation are computed here.
            if ((dirtyFlags & 0x1808L) != 0) {
                    // read viewModel.isPipUiMode
                    viewModelIsPipUiMode = null;
                if (viewModel != null) {
                    // read viewModel.isPipUiMode
                    viewModelIsPipUiMode = viewModel.isPipUiMode();
                }
                // LiveData slots use updateLiveDataRegistration, which needs a lifecycle owner set
                // on the binding before changes can be observed.
                updateLiveDataRegistration(3, viewModelIsPipUiMode);


                // safeUnbox turns a null LiveData or a null value into false. With no model, pip
                // therefore counts as off and its negation as true.
                if (viewModelIsPipUiMode != null) {
                    // read viewModel.isPipUiMode.getValue()
                    viewModelIsPipUiModeGetValue = viewModelIsPipUiMode.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPipUiMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPipUiModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPipUiModeGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPipUiMode.getValue())
                    viewModelIsPipUiModeGetValueInvViewModelIsPipUiModeGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsPipUiModeGetValue;
            }
            // infoAboutCallVM is read through a plain getter with no listener. It is refreshed
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0) {
                    // read viewModel.infoAboutCallVM
                    viewModelInfoAboutCallVM = null;
                if (viewModel != null) {
                    // read viewModel.infoAboutCallVM
                    viewModelInfoAboutCallVM = viewModel.getInfoAboutCallVM();
                }
            }
            // 0x1926 is the 0x1800 base plus the four observed LocalVideoData fields:
            // videoContainerSize 0x2, videoTrack 0x4, isFrontCamera 0x20 and scalingType 0x100.
            // localVideoData itself is read by getter each time.
            if ((dirtyFlags & 0x1926L) != 0) {
                    // read viewModel.localVideoData
                    viewModelLocalVideoData = null;
                if (viewModel != null) {
                    // read viewModel.localVideoData
                    viewModelLocalVideoData = viewModel.getLocalVideoData();
                }


                if ((dirtyFlags & 0x1802L) != 0) {

                        // read viewModel.localVideoData.videoContainerSize
                        viewModelLocalVideoDataVideoContainerSize = null;
                    if (viewModelLocalVideoData != null) {
                        // read viewModel.localVideoData.videoContainerSize
                        viewModelLocalVideoDataVideoContainerSize = viewModelLocalVideoData.getVideoContainerSize();
                    }
                    updateRegistration(1, viewModelLocalVideoDataVideoContainerSize);


                    if ((dirtyFlags & 0x1802L) != 0) {
                        if (viewModelLocalVideoDataVideoContainerSize != null) {
                            // read viewModel.localVideoData.videoContainerSize.get()
                            viewModelLocalVideoDataVideoContainerSizeGet = viewModelLocalVideoDataVideoContainerSize.get();
                        }
                    }
                }
                // Produces the click action for the local video: null when there is no
                // LocalVideoData, otherwise the cached Function0Impl pointed at it. It is rebuilt
                // only on the 0x1800 base bits, matching where it is applied below.
                if ((dirtyFlags & 0x1800L) != 0) {

                        // read viewModel.localVideoData::onClick
                        viewModelLocalVideoDataOnClickAnroidxDatabindingViewDataBindingSafeUnboxViewModelIsPipUiModeGetValue = (((viewModelLocalVideoData) != null) ? (((localVideoDataOnClick == null) ? (localVideoDataOnClick = new VideocallFragmentBindingImpl.Function0Impl()) : localVideoDataOnClick).setValue(viewModelLocalVideoData)) : null);
                }
                if ((dirtyFlags & 0x1804L) != 0) {

                        // read viewModel.localVideoData.videoTrack
                        viewModelLocalVideoDataVideoTrack = null;
                    if (viewModelLocalVideoData != null) {
                        // read viewModel.localVideoData.videoTrack
                        viewModelLocalVideoDataVideoTrack = viewModelLocalVideoData.getVideoTrack();
                    }
                    updateRegistration(2, viewModelLocalVideoDataVideoTrack);


                    if ((dirtyFlags & 0x1804L) != 0) {
                        if (viewModelLocalVideoDataVideoTrack != null) {
                            // read viewModel.localVideoData.videoTrack.get()
                            viewModelLocalVideoDataVideoTrackGet = viewModelLocalVideoDataVideoTrack.get();
                        }
                    }
                }
                // isFrontCamera holds a CameraType rather than a boolean. Its value goes straight
                // to setCameraType.
                if ((dirtyFlags & 0x1820L) != 0) {

                        // read viewModel.localVideoData.isFrontCamera
                        viewModelLocalVideoDataIsFrontCamera = null;
                    if (viewModelLocalVideoData != null) {
                        // read viewModel.localVideoData.isFrontCamera
                        viewModelLocalVideoDataIsFrontCamera = viewModelLocalVideoData.isFrontCamera();
                    }
                    updateRegistration(5, viewModelLocalVideoDataIsFrontCamera);


                    if ((dirtyFlags & 0x1820L) != 0) {
                        if (viewModelLocalVideoDataIsFrontCamera != null) {
                            // read viewModel.localVideoData.isFrontCamera.get()
                            viewModelLocalVideoDataIsFrontCameraGet = viewModelLocalVideoDataIsFrontCamera.get();
                        }
                    }
                }
                if ((dirtyFlags & 0x1900L) != 0) {

                        // read viewModel.localVideoData.scalingType
                        viewModelLocalVideoDataScalingType = null;
                    if (viewModelLocalVideoData != null) {
                        // read viewModel.localVideoData.scalingType
                        viewModelLocalVideoDataScalingType = viewModelLocalVideoData.getScalingType();
                    }
                    updateRegistration(8, viewModelLocalVideoDataScalingType);


                    if ((dirtyFlags & 0x1900L) != 0) {
                        if (viewModelLocalVideoDataScalingType != null) {
                            // read viewModel.localVideoData.scalingType.get()
                            viewModelLocalVideoDataScalingTypeGet = viewModelLocalVideoDataScalingType.get();
                        }
                    }
                }
            }
            // 0x1818 pairs isFullScreenVideoVisible (0x10) with pip (0x8), since the full-screen
            // view is shown only when it is requested and pip is off.
            if ((dirtyFlags & 0x1818L) != 0) {
                    // read viewModel.isFullScreenVideoVisible
                    viewModelIsFullScreenVideoVisible = null;
                if (viewModel != null) {
                    // read viewModel.isFullScreenVideoVisible
                    viewModelIsFullScreenVideoVisible = viewModel.isFullScreenVideoVisible();
                }
                updateRegistration(4, viewModelIsFullScreenVideoVisible);


                if ((dirtyFlags & 0x1818L) != 0) {
                    if (viewModelIsFullScreenVideoVisible != null) {
                        // read viewModel.isFullScreenVideoVisible.get()
                        viewModelIsFullScreenVideoVisibleGet = viewModelIsFullScreenVideoVisible.get();
                    }
                    if((dirtyFlags & 0x1818L) != 0) {
                        if(viewModelIsFullScreenVideoVisibleGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
            }
            // membersPanelContent is LiveData in slot 6. Its current value, which may be null, is
            // handed to the members panel.
            if ((dirtyFlags & 0x1840L) != 0) {
                    // read viewModel.membersPanelContent
                    viewModelMembersPanelContent = null;
                if (viewModel != null) {
                    // read viewModel.membersPanelContent
                    viewModelMembersPanelContent = viewModel.getMembersPanelContent();
                }
                updateLiveDataRegistration(6, viewModelMembersPanelContent);


                if (viewModelMembersPanelContent != null) {
                    // read viewModel.membersPanelContent.getValue()
                    viewModelMembersPanelContentGetValue = viewModelMembersPanelContent.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    // read viewModel.fullScreenVideoVM
                    viewModelFullScreenVideoVM = null;
                if (viewModel != null) {
                    // read viewModel.fullScreenVideoVM
                    viewModelFullScreenVideoVM = viewModel.getFullScreenVideoVM();
                }
                updateLiveDataRegistration(7, viewModelFullScreenVideoVM);


                if (viewModelFullScreenVideoVM != null) {
                    // read viewModel.fullScreenVideoVM.getValue()
                    viewModelFullScreenVideoVMGetValue = viewModelFullScreenVideoVM.getValue();
                }
            }
            // 0x1a08 pairs isMovablePanelVisible (0x200) with pip. A true value sets 0x100000 so
            // that the negated pip flag is computed below.
            if ((dirtyFlags & 0x1a08L) != 0) {
                    // read viewModel.isMovablePanelVisible
                    viewModelIsMovablePanelVisible = null;
                if (viewModel != null) {
                    // read viewModel.isMovablePanelVisible
                    viewModelIsMovablePanelVisible = viewModel.isMovablePanelVisible();
                }
                updateRegistration(9, viewModelIsMovablePanelVisible);


                if ((dirtyFlags & 0x1a08L) != 0) {
                    if (viewModelIsMovablePanelVisible != null) {
                        // read viewModel.isMovablePanelVisible.get()
                        viewModelIsMovablePanelVisibleGet = viewModelIsMovablePanelVisible.get();
                    }
                    if((dirtyFlags & 0x1a08L) != 0) {
                        if(viewModelIsMovablePanelVisibleGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
            }
            // 0x1c08 pairs isLocalVideoSurfaceVisible (0x400) with pip. A true value sets 0x4000,
            // and a false value sets 0x2000, which needs no pip value.
            if ((dirtyFlags & 0x1c08L) != 0) {
                    // read viewModel.isLocalVideoSurfaceVisible
                    viewModelIsLocalVideoSurfaceVisible = null;
                if (viewModel != null) {
                    // read viewModel.isLocalVideoSurfaceVisible
                    viewModelIsLocalVideoSurfaceVisible = viewModel.isLocalVideoSurfaceVisible();
                }
                updateRegistration(10, viewModelIsLocalVideoSurfaceVisible);


                if ((dirtyFlags & 0x1c08L) != 0) {
                    if (viewModelIsLocalVideoSurfaceVisible != null) {
                        // read viewModel.isLocalVideoSurfaceVisible.get()
                        viewModelIsLocalVideoSurfaceVisibleGet = viewModelIsLocalVideoSurfaceVisible.get();
                    }
                    if((dirtyFlags & 0x1c08L) != 0) {
                        if(viewModelIsLocalVideoSurfaceVisibleGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
            }
        }
        // 0x14c000 is the set of branches that still need pip: central members false (0x8000), and
        // local surface, full screen or movable panel true (0x4000, 0x40000, 0x100000). When only
        // isMovablePanelVisible changed to true, dirty is 0x200, the 0x1a08 block sets 0x100000,
        // and this block reads pip for the first time.
        if ((dirtyFlags & 0x14c000L) != 0) {

                // read viewModel.isPipUiMode
                viewModelIsPipUiMode = null;
            if (viewModel != null) {
                // read viewModel.isPipUiMode
                viewModelIsPipUiMode = viewModel.isPipUiMode();
            }
            // Re-registers slot 3, because the 0x1808 block may have been skipped in this pass
            // when only one of the other booleans changed.
            updateLiveDataRegistration(3, viewModelIsPipUiMode);


            if (viewModelIsPipUiMode != null) {
                // read viewModel.isPipUiMode.getValue()
                viewModelIsPipUiModeGetValue = viewModelIsPipUiMode.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPipUiMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsPipUiModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPipUiModeGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPipUiMode.getValue())
                viewModelIsPipUiModeGetValueInvViewModelIsPipUiModeGetValue = ((dirtyFlags & 0x144000L) != 0) ? !androidxDatabindingViewDataBindingSafeUnboxViewModelIsPipUiModeGetValue : viewModelIsPipUiModeGetValueInvViewModelIsPipUiModeGetValue;
            }
        {
            boolean localVideoSurfaceVisible;
            boolean movablePanelVisible;
            localVideoSurfaceVisible = false;
            movablePanelVisible = false;

            if((dirtyFlags & 0x1c08L) != 0) {
                // Each result is the property and not pip. For example, surface visible true with
                // pip false gives true, while surface visible false gives false without reading
                // pip at all.
                localVideoSurfaceVisible = (viewModelIsLocalVideoSurfaceVisibleGet) ? viewModelIsPipUiModeGetValueInvViewModelIsPipUiModeGetValue : false;
            }
            if((dirtyFlags & 0x1a08L) != 0) {
                movablePanelVisible = (viewModelIsMovablePanelVisibleGet) ? viewModelIsPipUiModeGetValueInvViewModelIsPipUiModeGetValue : false;
            }
            viewModelIsMovablePanelVisibleGetInvViewModelIsPipUiModeGetValueVMIsPipUiModeGetValueInvViewModelIsPipUiModeGetValue = movablePanelVisible;
            viewModelIsLocalVideoSurfaceVisibleGetInvViewModelIsPipUiModeGetValue = localVideoSurfaceVisible;
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // Hands the members panel the current LiveData value, which can be null when the model
            // or LiveData is null.
            videocallCentralMemberPanel.setViewModel(viewModelMembersPanelContentGetValue);
        }
        if ((dirtyFlags & 0x1809L) != 0) {

            // The central members panel is passed true when isCentralMembersVisible is set, and
            // otherwise the raw pip flag, so it is also passed true in pip mode.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallCentralMemberPanel, ((viewModelIsCentralMembersVisibleGet) ? true : androidxDatabindingViewDataBindingSafeUnboxViewModelIsPipUiModeGetValue));
        }
        if ((dirtyFlags & 0x1a08L) != 0) {

            // The controls panel gets isMovablePanelVisible and not pip. For example, true with
            // pip on gives false.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallControlsPanel, viewModelIsMovablePanelVisibleGetInvViewModelIsPipUiModeGetValueVMIsPipUiModeGetValueInvViewModelIsPipUiModeGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The embedded content, info panel and menu anchor all receive not pip, so a null or
            // false pip value passes true.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallEmbeddedContent, viewModelIsPipUiModeGetValueInvViewModelIsPipUiModeGetValue);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallInfoPanel, viewModelIsPipUiModeGetValueInvViewModelIsPipUiModeGetValue);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallMenuAnchor, viewModelIsPipUiModeGetValueInvViewModelIsPipUiModeGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            videocallFullScreenVideoView.setViewModel(viewModelFullScreenVideoVMGetValue);
        }
        if ((dirtyFlags & 0x1818L) != 0) {

            // The full-screen view is passed true only when full screen is requested and pip is
            // off. When the value is false, the 0x20000 branch needs no pip read and passes false
            // directly.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallFullScreenVideoView, ((viewModelIsFullScreenVideoVisibleGet) ? viewModelIsPipUiModeGetValueInvViewModelIsPipUiModeGetValue : false));
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Both of these depend only on the model reference, so they are re-applied only on a
            // new model or a full invalidation.
            videocallInfoPanel.setViewModel(viewModelInfoAboutCallVM);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.videocallLocalVideo, viewModelLocalVideoDataOnClickAnroidxDatabindingViewDataBindingSafeUnboxViewModelIsPipUiModeGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            videocallLocalVideo.setScaling(viewModelLocalVideoDataScalingTypeGet);
        }
        // Bit 12 is set only by invalidateAll, so these fixed surface settings are applied on the
        // first bind and after explicit invalidations, not on ordinary property changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            videocallLocalVideo.setZOrderOverlay(true);
            videocallLocalVideo.setHardwareScaler(true);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            videocallLocalVideo.setCameraType(viewModelLocalVideoDataIsFrontCameraGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            videocallLocalVideo.setVideoTrack(viewModelLocalVideoDataVideoTrackGet);
        }
        if ((dirtyFlags & 0x1c08L) != 0) {

            // The moving area, not the local video view itself, is passed
            // isLocalVideoSurfaceVisible and not pip.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallMovingArea, viewModelIsLocalVideoSurfaceVisibleGetInvViewModelIsPipUiModeGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            videocallMovingArea.setVideoContainerSize(viewModelLocalVideoDataVideoContainerSizeGet);
        }
    }
    /**
     * Adapts LocalVideoData.onClick to a Kotlin no-argument function, so it can be passed where a
     * Function0 returning Unit is expected.
     */
    public static class  Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ru.gardetra.sbis.videocall.ui.views.local_video.LocalVideoData value;
        /**
         * Returns this only when value is non-null, so a null LocalVideoData yields a null action
         * rather than a wrapper holding null.
         */
        public Function0Impl setValue(ru.gardetra.sbis.videocall.ui.views.local_video.LocalVideoData value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards to the LocalVideoData held at the most recent setValue. Because the wrapper
            // is shared, an earlier caller also sees the newer target.
            this.value.onClick();
            return null;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x1000
     * before any bind runs. Only bits 0 to 12, listed below, are ever stored here.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCentralMembersVisible
        flag 1 (0x2L): viewModel.localVideoData.videoContainerSize
        flag 2 (0x4L): viewModel.localVideoData.videoTrack
        flag 3 (0x8L): viewModel.isPipUiMode
        flag 4 (0x10L): viewModel.isFullScreenVideoVisible
        flag 5 (0x20L): viewModel.localVideoData.isFrontCamera
        flag 6 (0x40L): viewModel.membersPanelContent
        flag 7 (0x80L): viewModel.fullScreenVideoVM
        flag 8 (0x100L): viewModel.localVideoData.scalingType
        flag 9 (0x200L): viewModel.isMovablePanelVisible
        flag 10 (0x400L): viewModel.isLocalVideoSurfaceVisible
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.isLocalVideoSurfaceVisible.get() is false
        flag 14 (0x4000L): viewModel.isLocalVideoSurfaceVisible.get() is true
        flag 15 (0x8000L): viewModel.isCentralMembersVisible.get() is false
        flag 16 (0x10000L): viewModel.isCentralMembersVisible.get() is true
        flag 17 (0x20000L): viewModel.isFullScreenVideoVisible.get() is false
        flag 18 (0x40000L): viewModel.isFullScreenVideoVisible.get() is true
        flag 19 (0x80000L): viewModel.isMovablePanelVisible.get() is false
        flag 20 (0x100000L): viewModel.isMovablePanelVisible.get() is true
    flag mapping end*/
}
