/*
 * Feeds ControllerCommandMapperImpl generated VideocallServiceCommand objects, each with a single
 * field set, and checks the domain ControllerCommand it returns. A ForceAudioRouteCommand maps
 * each AudioOutputType to the matching AudioRoute, with HEADPHONES becoming WIRED_HEADSET. An
 * UpdateViewCommand whose actions panel lists DOCUMENT_CREATION and REJECT must yield only REJECT
 * among the main items.
 */
package ru.gardetra.sbis.videocall.v2.data.cpp.mappers

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.videocall.generated.AudioOutputType
import ru.gardetra.sbis.videocall.generated.CallScreenActionsPanelItem
import ru.gardetra.sbis.videocall.generated.CallScreenActionsPanelModel
import ru.gardetra.sbis.videocall.generated.CallScreenViewModel
import ru.gardetra.sbis.videocall.generated.ForceAudioRouteCommand
import ru.gardetra.sbis.videocall.generated.UpdateViewCommand
import ru.gardetra.sbis.videocall.generated.VideocallServiceCommand
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenAction
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoute
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand

/**
 * Команды контроллера звонков доходят до домена: принудительный аудиомаршрут с маршрутом его типа выхода,
 * панель действий экрана вызова без подмены одного действия другим.
 */
class ControllerCommandMapperImplTest {

    @Test
    fun `forced audio output of the controller becomes the matching audio route`() {
        val mapper = ControllerCommandMapperImpl()

        // Builds a command with only the force-audio-route field set, so the mapper has one kind
        // of command to handle.
        fun forced(type: AudioOutputType) = mapper.map(
            VideocallServiceCommand().apply { fieldForceAudioRouteCommand = ForceAudioRouteCommand(type) }
        )

        assertEquals(ControllerCommand.ForceAudioRoute(AudioRoute.SPEAKER), forced(AudioOutputType.SPEAKER))
        assertEquals(ControllerCommand.ForceAudioRoute(AudioRoute.EARPIECE), forced(AudioOutputType.EARPIECE))
        // HEADPHONES has no route of the same name; the expected route for it is WIRED_HEADSET.
        assertEquals(ControllerCommand.ForceAudioRoute(AudioRoute.WIRED_HEADSET), forced(AudioOutputType.HEADPHONES))
    }

    @Test
    fun `document creation on the actions panel is not turned into hanging up`() {
        // Only mainItems is given; the panel puts DOCUMENT_CREATION ahead of REJECT.
        val panel = CallScreenActionsPanelModel(
            mainItems = arrayListOf(CallScreenActionsPanelItem.DOCUMENT_CREATION, CallScreenActionsPanelItem.REJECT)
        )

        // The cast fails the test with ClassCastException if the mapper returns any command other
        // than UpdateView.
        val command = ControllerCommandMapperImpl().map(
            VideocallServiceCommand().apply {
                fieldUpdateViewCommand = UpdateViewCommand(CallScreenViewModel(actionsPanel = panel))
            }
        ) as ControllerCommand.Ui.UpdateView

        // Expecting exactly one REJECT means DOCUMENT_CREATION was neither kept nor turned into a
        // second REJECT.
        assertEquals(listOf(CallScreenAction.REJECT), command.screen.actionsPanel.mainItems)
    }
}
