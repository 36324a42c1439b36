package ru.gardetra.sbis.design.view.input.base.delegate

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Владелец функции добавления [TextLayout] к функции доступности touchExplorer.
 */
interface InputViewAccessibilityOwner {
    /**
     * Добавить [TextLayout] в обработку доступности.
     */
    fun requestAddToAccessibility(textLayout: TextLayout)
}
