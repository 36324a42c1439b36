package ru.gardetra.sbis.design.widget_template.binding.base

import android.view.View
import ru.gardetra.sbis.design.widget_template.api.BaseWidgetTemplateView

/**
 * Базовая реализация биндинга для любой вью с ограничением на базовый тип [View].
 *
 * @property root корневая вьюха.
 *
 * @see View
 */
internal interface TemplateViewBinding : BaseWidgetTemplateView {
    /**
     * The wrapped view; the base implementation sends click and visibility calls to it.
     */
    val root: View
}
