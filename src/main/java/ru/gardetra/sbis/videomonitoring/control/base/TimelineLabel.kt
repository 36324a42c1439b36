package ru.gardetra.sbis.videomonitoring.control.base

/**
 * Метка на шкале времени.
 *
 * @property text текст метки
 */
interface TimelineLabel {
    val text: String
}
