package ru.gardetra.sbis.design_dialogs.dialogs.container

import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton

/**
 * Контейнер с панелью плавающих кнопок, которые добавляет содержимое.
 */
interface ButtonsContainer {

    /** Показать [isVisible] или скрыть панель кнопок. */
    fun changeButtonsPanelVisibility(isVisible: Boolean)

    /** Скрывать панель при прокрутке вью [view]. */
    fun bindScrollingView(view: ScrollingView)

    /** Перестать следить за прокруткой вью [view]. */
    fun unbindScrollingView(view: ScrollingView)

    /** Добавить кнопку [button]. */
    fun addButton(button: Button)

    /** Убрать кнопку с идентификатором [buttonId]. */
    fun removeButton(buttonId: String)

    /**
     * Прокручиваемая вью содержимого.
     */
    interface ScrollingView

    /**
     * Кнопка панели: кнопка [value] с параметрами [params].
     */
    data class Button(val params: Params, val value: AbstractSbisButton<*, *>) {

        /**
         * Параметры кнопки.
         */
        interface Params {

            /** Идентификатор кнопки. */
            val id: String

            /** Порядок кнопки на панели. */
            val order: Int
        }
    }
}
