/*
 * Timer callback that copies ExoPlayer's position and duration into the current MediaInfo via the
 * state helper. A task cancels its timer once the helper owns a different timer or has no media,
 * skips its first run, and does nothing while a seek is pending.
 */
package ru.gardetra.sbis.design.media_player.helpers

import androidx.media3.common.C

import java.util.Timer

import kotlin.jvm.internal.Ref

/**
 * Реализация задачи для отслеживания прогресса.
 *
 * @property helper [ProgressTimerHelper]
 * @property timer таймер, которому принадлежит задача
 * @property isFirstTaskExecuted флаг отработки первой задачи
 */
internal class ProgressTimerTask(
    private val helper: ProgressTimerHelper,
    private val timer: Timer,
    private var isFirstTaskExecuted: Ref.BooleanRef,
) : () -> Unit {

    override fun invoke() {
        val progressTimer = helper.progressTimer
        if (progressTimer !== timer || helper.mediaPlayerInfo?.currentMediaInfo == null) {
            timer.cancel()
            return
        }

        // The flag is a shared Ref, so only one run across holders of it is skipped.
        if (!isFirstTaskExecuted.element) {
            isFirstTaskExecuted.element = true
            return
        }

        val player = helper.safePlayer ?: return

        val isSeekingPending: Boolean = helper.mediaPlayerInfo?.seekToProgressPending != 0f
        if (isSeekingPending) {
            return
        }

        helper.mediaPlayerStateHelper?.updateMediaState { info ->
            info.position = player.currentPosition
            info.duration = when (val duration = player.duration) {
                // Unknown duration is reported as zero.
                C.TIME_UNSET -> 0L
                else -> duration
            }
        }
    }
}
