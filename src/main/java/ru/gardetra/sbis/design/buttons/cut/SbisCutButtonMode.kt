package ru.gardetra.sbis.design.buttons.cut

/**
 * Режим кнопки-разреза: что показывает кнопка.
 */
enum class SbisCutButtonMode {
    /** "Ещё": многоточие. */
    MORE,
    /** Стрелка вверх (свернуть). */
    ARROW_UP,
    /** Стрелка вниз (развернуть). */
    ARROW_DOWN
}
