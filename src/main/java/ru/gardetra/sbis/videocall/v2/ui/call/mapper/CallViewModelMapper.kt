/*
 * Turns the call screen store state into a view Model, in either a normal layout or a
 * picture-in-picture layout. Each map call first pushes the header text, and in some states the
 * call time, into the shared InfoAboutCallVM. It then builds the model from that state. Both
 * layouts take the members list that matches the orientation. They build their parts through
 * MembersPanelContentMapper, CallVideoMapper and the menu panel mapper. In the normal layout, a
 * visible full-screen video hides the controls and members panels. In picture-in-picture,
 * everything except the members panel is hidden.
 */
package ru.gardetra.sbis.videocall.v2.ui.call.mapper

import org.webrtc.EglBase
import ru.gardetra.sbis.videocall.data.model.TrackHolder
import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionConnector
import ru.gardetra.sbis.videocall.ui.views.info_panel.InfoAboutCallVM
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraContext
import ru.gardetra.sbis.videocall.v2.ui.call.CallView.ControlsPanelModel
import ru.gardetra.sbis.videocall.v2.ui.call.CallView.FullScreenVideoModel
import ru.gardetra.sbis.videocall.v2.ui.call.CallView.InfoPanelModel
import ru.gardetra.sbis.videocall.v2.ui.call.CallView.MembersPanelModel
import ru.gardetra.sbis.videocall.v2.ui.call.CallView.Model
import ru.gardetra.sbis.videocall.v2.ui.call.store.CallStore

/**
 * Маппит состояние экрана звонка [CallStore.State] в модель отображения [Model].
 *
 * Все данные, необходимые для [Model], передаются сюда аргументами: [eglContext], [playback] — объект
 * для подключения sink, [preview], [isLandscape] — из конфигурации, [isPip] — режим картинка в картинке.
 */
internal class CallViewModelMapper(
    private val menuPanelMapper: CallMenuPanelMapper,
    private val infoAboutCallVM: InfoAboutCallVM,
    private val onExitFullScreen: (String) -> Unit,
    private val onVideoClick: (TrackHolder?) -> Unit
) {
    /**
     * Has a side effect: infoAboutCallVM is updated on every call, in both layouts, before the
     * Model is returned. isPip defaults to false, so callers that omit it get the normal layout.
     */
    fun map(
        state: CallStore.State,
        eglContext: EglBase.Context?,
        preview: CameraContext,
        playback: PlaybackSessionConnector,
        isLandscape: Boolean,
        isPip: Boolean = false
    ): Model {
        // Runs before either branch, so the InfoAboutCallVM placed in the info panel already holds
        // this state's title and subtitle when the view receives the model.
        publishHeader(state)
        return if (isPip) {
            pipModel(
                state = state,
                eglContext = eglContext,
                preview = preview,
                playback = playback,
                isLandscape = isLandscape
            )
        } else {
            callModel(
                state = state,
                eglContext = eglContext,
                preview = preview,
                playback = playback,
                isLandscape = isLandscape
            )
        }
    }

    private fun callModel(
        state: CallStore.State,
        eglContext: EglBase.Context?,
        preview: CameraContext,
        playback: PlaybackSessionConnector,
        isLandscape: Boolean,
    ): Model {
        val membersState = membersState(state, isLandscape)
        // This one flag drives several parts of the model: the controls panel, the members panel,
        // the members content, the moving area and the local video all depend on it.
        val isFullScreen = state.fullScreenVideo.isVisible

        return Model(
            eglContext = eglContext,
            infoPanel = mapInfoPanel(state, isVisible = true),
            controlsPanel = ControlsPanelModel(isVisible = !isFullScreen),
            membersPanel = MembersPanelModel(
                content = MembersPanelContentMapper.map(
                    members = membersState,
                    isFullScreen = isFullScreen,
                    playback = playback,
                    onVideoClick = onVideoClick
                ),
                isVisible = !isFullScreen && MembersPanelContentMapper.hasMembersToShow(membersState)
            ),
            movingArea = CallVideoMapper.mapMovingArea(state.movingArea, preview, isFullScreen),
            localVideo = CallVideoMapper.mapLocalVideo(state.movingArea, state.localVideo, preview, isFullScreen),
            fullScreenVideo = CallVideoMapper.mapFullScreenVideo(state.fullScreenVideo, playback, onExitFullScreen),
            menuPanel = menuPanelMapper.map(state.menuPanel),
            isLandscape = isLandscape,
            isEmbeddedContentVisible = true,
        )
    }

    /**
     * The info and controls panels are hidden. The members panel is forced visible, whatever its
     * content. The full-screen video is always hidden with a null viewModel, even if
     * state.fullScreenVideo is visible.
     */
    private fun pipModel(
        state: CallStore.State,
        eglContext: EglBase.Context?,
        preview: CameraContext,
        playback: PlaybackSessionConnector,
        isLandscape: Boolean
    ): Model {
        val membersState = membersState(state, isLandscape)

        return Model(
            eglContext = eglContext,
            infoPanel = mapInfoPanel(state, isVisible = false),
            controlsPanel = ControlsPanelModel(isVisible = false),
            membersPanel = MembersPanelModel(
                content = MembersPanelContentMapper.mapPip(
                    members = membersState,
                    playback = playback,
                    onVideoClick = onVideoClick,
                    pipContent = state.screenModel?.pipContent
                ),
                isVisible = true
            ),
            movingArea = hiddenMovingArea(state, preview),
            localVideo = hiddenLocalVideo(state, preview),
            fullScreenVideo = FullScreenVideoModel(viewModel = null, isVisible = false),
            menuPanel = menuPanelMapper.map(state.menuPanel),
            isLandscape = isLandscape,
            isEmbeddedContentVisible = false,
        )
    }

    /**
     * Maps the local video as if not in full screen, then sets isVisible to false through copy, so
     * isVisible is the only field that differs from that mapping.
     */
    private fun hiddenLocalVideo(state: CallStore.State, preview: CameraContext) =
        CallVideoMapper.mapLocalVideo(state.movingArea, state.localVideo, preview, false)
            .copy(isVisible = false)

    /**
     * Same approach as hiddenLocalVideo: the area is mapped as non-full-screen, then only its
     * visibility is turned off.
     */
    private fun hiddenMovingArea(state: CallStore.State, preview: CameraContext) =
        CallVideoMapper.mapMovingArea(state.movingArea, preview, false)
            .copy(isVisible = false)

    private fun mapInfoPanel(state: CallStore.State, isVisible: Boolean) = InfoPanelModel(
        title = state.infoPanel.title,
        subtitle = state.infoPanel.subtitle,
        isVisible = isVisible,
        viewModel = infoAboutCallVM
    )

    /**
     * The header is always updated, but the call time is pushed only when the subtitle is blank
     * and the speaking time is positive. For example, an empty subtitle with 125 seconds calls
     * updateCallTime(125). A non-blank subtitle, or 0 seconds, skips that call.
     */
    private fun publishHeader(state: CallStore.State) {
        infoAboutCallVM.updateHeader(state.infoPanel.title, state.infoPanel.subtitle)
        if (state.infoPanel.subtitle.isBlank() && state.infoPanel.speakingTimeSec > 0L) {
            infoAboutCallVM.updateCallTime(state.infoPanel.speakingTimeSec)
        }
    }

    /**
     * In landscape the landscape members list is used, otherwise the portrait one. The two layouts
     * share this choice.
     */
    private fun membersState(state: CallStore.State, isLandscape: Boolean) =
        if (isLandscape) state.landscapeMembers else state.portraitMembers
}
