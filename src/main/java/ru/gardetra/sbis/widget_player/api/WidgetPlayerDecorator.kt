package ru.gardetra.sbis.widget_player.api

import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.widget_player.converter.element.decor.TextHighlight

/**
 * Внешние декораторы, которые плеер навешивает на элементы показываемой разметки.
 */
interface WidgetPlayerDecorator {

    /**
     * Подсветить в текстах совпадения [highlight]; null - снять подсветку.
     */
    fun setTextHighlight(highlight: TextHighlight?)

    /**
     * Применить зенную тему [model]; null - тема по умолчанию.
     */
    fun setZenThemeModel(model: ZenThemeModel?)
}
