package ru.gardetra.sbis.design.media_player.helpers

import androidx.media3.exoplayer.ExoPlayer
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

/**
 * Хелпер периодического обновления прогресса воспроизведения.
 * Задачи [ProgressTimerTask] выполняются на UI треде, где работает плеер.
 *
 * @property progressTimer текущий таймер, null - прогресс не отслеживается.
 * @property mediaPlayerInfo общее состояние плеера.
 * @property safePlayer плеер, у которого читается позиция.
 * @property mediaPlayerStateHelper хелпер публикации состояния.
 */
class ProgressTimerHelper(private val uiThreadHelper: UIThreadHelper) {

    var progressTimer: Timer? = null
        private set
    var mediaPlayerInfo: MediaPlayerInfo? = null
    var safePlayer: ExoPlayer? = null
    var mediaPlayerStateHelper: MediaPlayerStateHelper? = null

    /** Запускает отслеживание прогресса, заменяя прежний таймер. */
    fun start() {
        stop()
        val timer = Timer(TIMER_NAME, true)
        progressTimer = timer
        val task = ProgressTimerTask(this, timer, Ref.BooleanRef())
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    uiThreadHelper.runOnUIThread(task)
                }
            },
            0L,
            PROGRESS_PERIOD_MS
        )
    }

    /** Останавливает отслеживание прогресса. */
    fun stop() {
        progressTimer?.cancel()
        progressTimer = null
    }

    private companion object {
        const val TIMER_NAME = "MediaPlayerProgress"
        const val PROGRESS_PERIOD_MS = 50L
    }
}
