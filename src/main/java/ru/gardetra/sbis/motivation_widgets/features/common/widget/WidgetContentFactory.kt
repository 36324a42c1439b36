package ru.gardetra.sbis.motivation_widgets.features.common.widget

import androidx.constraintlayout.widget.ConstraintSet

/**
 * Фабрика контента для специфичного размера. *VIEW_FACTORY* - класс с описанием View разметки
 * для конкретных размеров. *DATA* - модель данных, с которыми работает эта фабрика.
 */
interface WidgetContentFactory<VIEW_FACTORY, DATA> {

    /**
     * Возвращает настройщик констрейнтов (для добавляемого контента), которые должны быть выставлены
     * для текущей фабрики контента.
     *
     * @param viewFactory VIEW_FACTORY разметки для данного размера.
     */
    fun getConstraintsBuilder(viewFactory: VIEW_FACTORY): ConstraintSet.() -> Unit

    /**
     * Задание текстового содержимого для виджета.
     *
     * @param model    моделька с текстовым контентом.
     * @param viewFactory VIEW_FACTORY разметки для данного размера.
     */
    fun bindData(model: DATA, viewFactory: VIEW_FACTORY)

    /**
     * Добавление контента в widgetRoot.
     * Вся разметка работает в контексте ConstraintLayout.
     *
     * @param viewFactory VIEW_FACTORY разметки для данного размера.
     */
    fun addContent(viewFactory: VIEW_FACTORY)

    /**
     * Необходимо ли настроить контент на основе реальных размеров, которые будет иметь виджет.
     *
     * @param widthMeasureSpec спецификация измерения ширины
     * @param heightMeasureSpec спецификация измерения высоты
     */
    fun configureContentByRealSizes(widthMeasureSpec: Int, heightMeasureSpec: Int): Boolean = false
}
