package ru.gardetra.sbis.design.buttons.arrow

import ru.gardetra.sbis.design.buttons.arrow.model.SbisArrowButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * API круглой кнопки со стрелкой.
 */
interface SbisArrowButtonApi {

    /** Направление стрелки. */
    var mode: HorizontalPosition

    /** Стиль кнопки. */
    var style: SbisButtonStyle

    /**
     * Установить стиль кнопки со стрелкой.
     */
    fun setArrowButtonStyle(style: SbisArrowButtonStyle) {
        this.style = style.buttonStyle
    }
}
