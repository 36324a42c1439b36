package ru.gardetra.sbis.design.buttons.arrow.model

import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonResourceStyle
import ru.gardetra.sbis.design.buttons.base.models.style.paleButtonStyle

/**
 * Стиль кнопки со стрелкой.
 *
 * @property buttonStyle стиль круглой кнопки.
 */
enum class SbisArrowButtonStyle(val buttonStyle: SbisButtonResourceStyle) {
    /** Бледная кнопка. */
    DEFAULT(paleButtonStyle)
}
