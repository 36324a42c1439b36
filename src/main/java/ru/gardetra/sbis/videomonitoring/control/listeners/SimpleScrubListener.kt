package ru.gardetra.sbis.videomonitoring.control.listeners

/**
 * Слушатель прокрутки (scrub) таймлайна пользователем.
 */
interface SimpleScrubListener {

    /** Прокрутка началась. */
    fun onScrubStart()

    /** Прокрутка продолжается. */
    fun onScrubMove() = Unit

    /** Прокрутка закончилась на времени [position]. */
    fun onScrubStop(position: Long)
}
