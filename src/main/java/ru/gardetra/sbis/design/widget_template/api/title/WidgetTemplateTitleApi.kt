package ru.gardetra.sbis.design.widget_template.api.title

import android.view.View

/**
 * Структура шаблона заголовка. Используется в Data-binding методах.
 *
 * @see ru.gardetra.sbis.design.widget_template.SbisWidgetTemplateDataBindingView
 * @see WidgetTemplateTitleView
 * @see WidgetTemplateSubtitleView
 */
interface WidgetTemplateTitleApi {

    /** Маркер. */
    val marker: WidgetTemplateMarkerView

    /** Заголовок. */
    val title: WidgetTemplateTitleView

    /** Подзаголовок. */
    val subtitle: WidgetTemplateSubtitleView

    /** Счетчик. */
    val counter: WidgetTemplateCounterView

    /** Прочее описание. */
    val description: WidgetTemplateTitleDescriptionView

    /**
     * Устанавливает скелетную отрисовку контрола с правой стороны.
     */
    fun setRightCustomSkeletonEnabled(enabled: Boolean)

    /**
     * Устанавливает [View] в правую часть заголовка.
     */
    fun setRightCustomView(view: View?)
}
