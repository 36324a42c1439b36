package ru.gardetra.sbis.videocall.v2.domain.session.bindings

import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoutePort
import ru.gardetra.sbis.videocall.v2.domain.ports.telecom.TelecomPort

/**
 * Подключает [AudioRoutePort] к [TelecomPort] на время работы биндинга.
 *
 *  1. `start()` вызывает `attach(telecomPort)`.
 *  2. `stop()` вызывает `detach()`.
 *  3. Биндинг ни на что не подписывается — это просто сигнал lifecycle.
 */
class AudioRouteBinding(
    private val audioRoutePort: AudioRoutePort,
    private val telecomPort: TelecomPort,
) {

    /** Вызвать AudioRoutePort.attach(telecomPort). */
    fun start() {
        // Attaches to the telecomPort given at construction. No state is kept, so every start()
        // call attaches again.
        audioRoutePort.attach(telecomPort)
    }

    /** Вызвать AudioRoutePort.detach(). */
    fun stop() {
        audioRoutePort.detach()
    }
}
