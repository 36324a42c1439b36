package ru.gardetra.sbis.videomonitoring.data

/**
 * Варианты отображения подписей с временем вдоль таймлайна.
 *
 * @property labelCount количество подписей
 */
enum class LabelsDisplayType(val labelCount: Int) {
    /** Мало подписей */
    NARROW(5),

    /** Много подписей */
    WIDE(11)
}
