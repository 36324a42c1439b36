/*
 * Describes what the call screen shows and the one user action it sends back, as an MVIKotlin view
 * contract. The screen state is a single immutable Model with one sub-model per panel.
 */
package ru.gardetra.sbis.videocall.v2.ui.call

import com.arkivanov.mvikotlin.core.view.MviView
import org.webrtc.EglBase
import org.webrtc.RendererCommon
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.TrackHolder
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.MenuCallVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.FullScreenVideoVM
import ru.gardetra.sbis.videocall.ui.views.info_panel.InfoAboutCallVM
import ru.gardetra.sbis.videocall.ui.views.local_video.VideoContainerSize
import ru.gardetra.sbis.videocall.ui.views.members_panel.MembersPanelContent

interface CallView : MviView<CallView.Model, CallView.Event> {

    /**
     * Because this is a data class, two Models with equal fields compare equal. eglContext is
     * nullable, so whatever renders it must handle a missing context.
     */
    data class Model(
        val eglContext: EglBase.Context?,
        val infoPanel: InfoPanelModel,
        val controlsPanel: ControlsPanelModel,
        val movingArea: MovingAreaModel,
        val localVideo: LocalVideoModel,
        val fullScreenVideo: FullScreenVideoModel,
        val menuPanel: MenuPanelModel,
        val membersPanel: MembersPanelModel,
        val isLandscape: Boolean,
        val isEmbeddedContentVisible: Boolean,
    )

    data class InfoPanelModel(
        val title: String,
        val subtitle: String,
        val isVisible: Boolean,
        val viewModel: InfoAboutCallVM,
    )

    data class ControlsPanelModel(
        val isVisible: Boolean,
    )

    data class MovingAreaModel(
        val videoContainerSize: VideoContainerSize,
        val isVisible: Boolean,
    )

    /**
     * The WebRTC renderer settings (scaling, hardware scaler, overlay Z-order) come with the
     * track. videoTrack is nullable, so there may be nothing to attach.
     */
    data class LocalVideoModel(
        val videoContainerSize: VideoContainerSize,
        val isVisible: Boolean,
        val cameraType: CameraType,
        val scalingType: RendererCommon.ScalingType,
        val isHardwareScalerEnabled: Boolean,
        val isZOrderOverlay: Boolean,
        val videoTrack: TrackHolder?,
    )

    /**
     * Visibility is its own flag, separate from viewModel, which may be null.
     */
    data class FullScreenVideoModel(
        val viewModel: FullScreenVideoVM?,
        val isVisible: Boolean,
    )

    data class MenuPanelModel(
        val signature: String,
        val viewModel: MenuCallVM,
    )

    data class MembersPanelModel(
        val content: MembersPanelContent,
        val isVisible: Boolean,
    )

    /**
     * Sealed, so a when over Event is exhaustive. SwitchCamera carries no data.
     */
    sealed interface Event {

        data object SwitchCamera : Event
    }
}
