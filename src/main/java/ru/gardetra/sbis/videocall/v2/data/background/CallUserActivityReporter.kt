/*
 * Reports user activity during a call through two independent signals driven from the main looper.
 * One is the service's periodic registration, keyed by a fixed screen name. The other is a
 * self-reposting tick that calls activityFixed every five seconds. The running flag makes repeated
 * start or stop calls no-ops, and a null dependency simply skips its part.
 */
package ru.gardetra.sbis.videocall.v2.data.background

import android.os.Handler
import android.os.Looper
import ru.gardetra.sbis.user_activity_track.service.UserActivityService
import ru.gardetra.sbis.verification_decl.lockscreen.ActivityCollector
import timber.log.Timber

/**
 * Сообщает об активности пользователя во время звонка.
 *
 * Два механизма: [UserActivityService] периодически регистрирует активность экрана звонка;
 * [ActivityCollector] получает отметку активности с интервалом [TICK_INTERVAL_MS].
 */
class CallUserActivityReporter(
    private val userActivityService: UserActivityService?,
    private val activityCollector: ActivityCollector?,
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * This flag is only read and written by start and stop; the tick does not check it, so the
     * loop ends only through removeCallbacks.
     */
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            activityCollector?.activityFixed()
            // The tick reposts itself, so after start it fires at once, then at 5 s, 10 s and so
            // on, until stop removes the pending post.
            mainHandler.postDelayed(this, TICK_INTERVAL_MS)
        }
    }

    /** Идемпотентно. */
    fun start() {
        if (running) return
        running = true
        Timber.tag("Videocall.Background").d("user activity tracking started")
        userActivityService?.startPeriodicallyRegisterActivity(SCREEN_NAME)
        mainHandler.post(tick)
    }

    /** Идемпотентно. */
    fun stop() {
        if (!running) return
        running = false
        Timber.tag("Videocall.Background").d("user activity tracking stopped")
        mainHandler.removeCallbacks(tick)
        userActivityService?.stopPeriodicallyRegisterActivity(SCREEN_NAME)
    }

    private companion object {
        /** Интервал отметки активности. */
        const val TICK_INTERVAL_MS = 5_000L
        /**
         * The same name goes to both start and stop so the service can match the pair.
         */
        const val SCREEN_NAME = "ru.gardetra.sbis.videocall.v2.call"
    }
}
