package ru.gardetra.sbis.videocall.v2.data.cpp.mappers

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.videocall.generated.AudioOutputType
import ru.gardetra.sbis.videocall.generated.ForceAudioRouteCommand
import ru.gardetra.sbis.videocall.generated.VideocallServiceCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoute
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand

/**
 * Команда контроллера звонков о принудительном аудиомаршруте доходит до домена с маршрутом её типа выхода.
 */
class ControllerCommandMapperImplTest {

    @Test
    fun `forced audio output of the controller becomes the matching audio route`() {
        val mapper = ControllerCommandMapperImpl()

        fun forced(type: AudioOutputType) = mapper.map(
            VideocallServiceCommand().apply { fieldForceAudioRouteCommand = ForceAudioRouteCommand(type) }
        )

        assertEquals(ControllerCommand.ForceAudioRoute(AudioRoute.SPEAKER), forced(AudioOutputType.SPEAKER))
        assertEquals(ControllerCommand.ForceAudioRoute(AudioRoute.EARPIECE), forced(AudioOutputType.EARPIECE))
        assertEquals(ControllerCommand.ForceAudioRoute(AudioRoute.WIRED_HEADSET), forced(AudioOutputType.HEADPHONES))
    }
}
