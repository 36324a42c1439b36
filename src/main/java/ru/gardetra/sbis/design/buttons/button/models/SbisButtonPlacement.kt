package ru.gardetra.sbis.design.buttons.button.models

import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Размещение содержимого внутри кнопки: боковые отступы от её краёв.
 */
enum class SbisButtonPlacement(val offset: Offset) {
    /** Узкие отступы. */
    NARROW(Offset.S),
    /** Обычные отступы. */
    REGULAR(Offset.M),
    /** Широкие отступы. */
    WIDE(Offset.L)
}
