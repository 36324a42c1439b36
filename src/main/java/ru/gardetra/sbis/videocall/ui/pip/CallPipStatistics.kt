package ru.gardetra.sbis.videocall.ui.pip

import androidx.annotation.MainThread
import ru.gardetra.sbis.videocall.data.network.statistics.VideoCallStatService

/**
 * Отслеживает переход между режимом «Картинка в картинке» и полноэкранным режимом,
 * отправляя события [ru.gardetra.sbis.videocall.data.network.statistics.VideoCallStatService.Event.StartPIP]
 * и [ru.gardetra.sbis.videocall.data.network.statistics.VideoCallStatService.Event.StopPIP].
 *
 * Синглтон сохраняет состояние между жизненными циклами Activity.
 */
internal object CallPipStatistics {

    /**
     * Starts as false, so a first call with false sends nothing; only a change from the stored
     * value sends an event.
     */
    private var isInPip = false

    /**
     * Вызывать при каждом изменении режима PiP.
     *
     * Можно вызывать несколько раз с одним и тем же значением —
     * события дедуплицируются, реальный переход вызывает только один стат.
     */
    @MainThread
    fun onPipModeChanged(isInPip: Boolean) {
        if (this.isInPip == isInPip) return
        // The flag is stored before the event is built, so a repeated call with the same value
        // returns early.
        this.isInPip = isInPip
        VideoCallStatService(
            if (isInPip) {
                VideoCallStatService.Event.StartPIP()
            } else {
                VideoCallStatService.Event.StopPIP()
            }
        )
    }
}
