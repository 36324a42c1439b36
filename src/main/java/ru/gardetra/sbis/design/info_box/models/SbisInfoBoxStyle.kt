package ru.gardetra.sbis.design.info_box.models

import ru.gardetra.sbis.design.theme.global_variables.BorderColor

/**
 * Стиль информационной панели: цвет её рамки.
 */
enum class SbisInfoBoxStyle(val borderColor: BorderColor) {
    /** Второстепенный. */
    Secondary(BorderColor.SECONDARY),

    /** Информационный. */
    Info(BorderColor.INFO)
}
