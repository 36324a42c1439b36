/*
 * Folds CallMessage values into CallStore.State. A screen update builds the portrait and landscape
 * member layouts once and reuses them twice: they are stored, and they are used to check that a
 * visible full-screen video still points at a panel with video. Every other message changes one
 * part of the state.
 */
package ru.gardetra.sbis.videocall.v2.ui.call.store

import com.arkivanov.mvikotlin.core.store.Reducer

/** Редьюсер состояния экрана звонка. */
internal class CallReducer : Reducer<CallStore.State, CallMessage> {
    /**
     * The when has no else branch, so each new CallMessage subtype must get a branch here.
     */
    override fun CallStore.State.reduce(msg: CallMessage): CallStore.State = when (msg) {
        is CallMessage.UpdateTitle ->
            copy(header = header.copy(title = msg.title))

        is CallMessage.UpdateScreen -> {
            val screen = msg.screen
            val title = screen.title
            val compactView = screen.compactView
            // Both layouts are built before the copy so syncedWith can search them;
            // layoutFor(false) is stored as portrait and layoutFor(true) as landscape.
            val portraitLayout = CallScreenLayoutMapper.map(screen.layoutFor(false), compactView)
            val landscapeLayout = CallScreenLayoutMapper.map(screen.layoutFor(true), compactView)
            // A null title becomes empty in both places, but the header keeps a possibly null
            // subtitle while the info panel gets an empty string instead.
            copy(
                header = header.copy(title.title.orEmpty(), title.subtitle),
                infoPanel = infoPanel.copy(
                    title = title.title.orEmpty(),
                    subtitle = title.subtitle.orEmpty()
                ),
                fullScreenVideo = fullScreenVideo.syncedWith(
                    portrait = portraitLayout,
                    landscape = landscapeLayout
                ),
                menuPanel = CallScreenActionsPanelMapper.map(screen.actionsPanel),
                membersPanels = CallScreenLayoutMapper.map(screen.layout, compactView),
                portraitMembers = portraitLayout,
                landscapeMembers = landscapeLayout,
                screenModel = screen,
            )
        }

        is CallMessage.EnterFullScreen -> copy(
            fullScreenVideo = CallStore.FullScreenVideoState(
                isVisible = true,
                panelId = msg.panelId,
                trackHolderId = msg.trackHolderId,
                memberUuid = msg.memberUuid,
                trackId = msg.trackId,
                isScreenCast = msg.isScreenCast,
                false,
            )
        )

        is CallMessage.ExitFullScreen ->
            copy(fullScreenVideo = fullScreenVideo.copy(isVisible = false))

        is CallMessage.ChangePipAllowed ->
            copy(pipAllowed = msg.shouldEnable)
    }
}

/**
 * Синхронизировать состояние полноэкранного видео с актуальными панелями участников.
 *
 * Если панель не найдена или у неё нет видео, полноэкранный режим скрывается.
 */
private fun CallStore.FullScreenVideoState.syncedWith(
    portrait: CallStore.MembersPanelsState,
    landscape: CallStore.MembersPanelsState,
): CallStore.FullScreenVideoState {
    // A hidden state is returned unchanged, so a screen update never reopens full screen.
    if (!isVisible) return this
    // Without a panel id there is nothing to follow, so full screen is hidden.
    val currentPanelId = panelId ?: return copy(isVisible = false)

    // Portrait panels are searched before landscape ones, and the first Participant wins. For
    // example, a stored id "ABC" matches a panel "abc" that has track "t1".
    val actualPanel = (portrait.centralMembers + landscape.centralMembers)
        .filterIsInstance<CallStore.PanelItemState.Participant>()
        .firstOrNull {
            it.panelId.equals(currentPanelId, ignoreCase = true) &&
                it.videoTrackId.isNullOrBlank().not()
        }
        ?: return copy(isVisible = false)

    // The lambda already rejected null, but the compiler cannot carry that out of it, so this
    // check is still needed.
    val actualViewId = actualPanel.videoTrackId
        ?: return copy(isVisible = false)

    // The holder and track ids both follow the panel's current track, and memberUuid becomes the
    // panel id.
    return copy(
        trackHolderId = actualViewId,
        memberUuid = actualPanel.panelId,
        trackId = actualViewId,
    )
}
