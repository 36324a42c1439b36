package ru.gardetra.sbis.design.view.input.base.delegate

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Владелец функции добавления [TextLayout] к [TouchManager].
 */
interface InputViewTouchOwner {
    /**
     * Добавить [TextLayout] в [TouchManager].
     */
    fun requestAddToTouchManager(textLayout: TextLayout)
}
