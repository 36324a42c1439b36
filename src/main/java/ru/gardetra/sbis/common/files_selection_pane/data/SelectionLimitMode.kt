package ru.gardetra.sbis.common.files_selection_pane.data

/**
 * Режим ограничения количества выбираемых файлов.
 *
 * @property limit сколько файлов можно выбрать.
 */
enum class SelectionLimitMode(val limit: Int) {
    /** Один файл. */
    SINGLE(1),

    /** Без ограничения. */
    UNLIMITED(Int.MAX_VALUE),

    /** Ограничение по умолчанию, в него входят уже выбранные файлы. */
    DEFAULT_LIMIT(25)
}
