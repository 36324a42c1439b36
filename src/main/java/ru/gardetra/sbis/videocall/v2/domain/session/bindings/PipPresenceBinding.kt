package ru.gardetra.sbis.videocall.v2.domain.session.bindings

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.videocall.v2.domain.ports.background.BackgroundCallPort

/**
 * Сообщает [BackgroundCallPort] о смене PiP-состояния звонка.
 *
 * [attach]/[detach] — подписка на состояние PiP; [scope] задаётся в [start]
 * и сбрасывается в [stop].
 */
class PipPresenceBinding(
    private val backgroundCallPort: BackgroundCallPort
) {
    private var scope: CoroutineScope? = null
    private var collectJob: Job? = null

    /** Epoch подписки: отбрасывает эмиссии устаревшей подписки после detach/повторного attach. */
    private val epoch = AtomicLong(0L)

    /** Задаёт scope, в котором будет идти подписка. */
    fun start(scope: CoroutineScope) {
        this.scope = scope
    }

    /** Подписаться на [isInPip] в [scope] и передавать значения в [backgroundCallPort]. */
    fun attach(isInPip: StateFlow<Boolean>) {
        // Without a scope from start this is a no-op, including after stop until start is called
        // again.
        val scope = scope ?: return
        // The epoch is bumped before the old job is cancelled, so an emission still in flight from
        // that job fails the epoch check.
        val subscriptionEpoch = epoch.incrementAndGet()
        collectJob?.cancel()
        collectJob = scope.launch {
            // A StateFlow delivers its current value first, so the port gets the state right after
            // attach.
            isInPip.collect { inPip ->
                if (subscriptionEpoch != epoch.get()) return@collect
                backgroundCallPort.onPictureInPictureChanged(inPip)
            }
        }
    }

    /** Отписаться; повторный [attach] начнёт с актуального значения. */
    fun detach() {
        epoch.incrementAndGet()
        collectJob?.cancel()
        collectJob = null
    }

    /** Отписаться, сбросить scope и сообщить о выходе из PiP. */
    fun stop() {
        detach()
        scope = null
        // Reports false even if PiP was never entered or no attach happened.
        backgroundCallPort.onPictureInPictureChanged(false)
    }
}
