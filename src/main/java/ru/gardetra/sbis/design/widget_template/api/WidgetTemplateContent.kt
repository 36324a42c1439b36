package ru.gardetra.sbis.design.widget_template.api

import android.view.View
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Контент шаблона виджета.
 */
sealed interface WidgetTemplateContent {
    /**
     * Контент лэйаута шаблона виджета.
     *
     * @property view вью для добавления в шаблон
     */
    class Layout(
        val view: View
    ) : WidgetTemplateContent

    /**
     * Контент как стаб шаблона виджета.
     *
     * @property text текст в заглушке
     * @property image изображение в заглушке
     */
    class Stub(
        val text: SbisString,
        val image: SbisDrawable
    ) : WidgetTemplateContent
}
