package ru.gardetra.sbis.videomonitoring.control.double_tap

/**
 * Слушатель перемотки двойным нажатием.
 */
interface DoubleTapListener {

    /** Двойное нажатие началось в точке ([positionX], [positionY]). */
    fun onDoubleTapStarted(positionX: Float, positionY: Float) = Unit

    /** Очередное нажатие серии в точке ([positionX], [positionY]). */
    fun onDoubleTapProgress(positionX: Float, positionY: Float) = Unit

    /** Серия нажатий закончилась, перемотка на [interval] секунд. */
    fun onDoubleTapFinished(interval: Int)
}
