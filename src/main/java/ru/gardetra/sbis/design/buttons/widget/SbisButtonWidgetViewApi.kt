package ru.gardetra.sbis.design.buttons.widget

import androidx.annotation.IdRes
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState

/**
 * Интерфейс кастомной кнопки.
 */
interface SbisButtonWidgetViewApi{
    /**
     * Группа кнопок.
     */
    var group: SbisButtonWidgetGroup?

    /**
     * Состояние кнопки.
     */
    var buttonState: SbisButtonState

    /**
     * Установить слушатель нажатия на кнопки.
     */
    fun setButtonsClickListener(listener: OnButtonClickListener?)

    /**
     * Интерфейс для получения нажатия на кнопку.
     */
    fun interface OnButtonClickListener {
        /**
         * Событие, возникающее при нажатии на кнопку.
         *
         * @param widgetButtonId Идентификатор кнопки.
         */
        fun onClick(@IdRes widgetButtonId: Int)
    }
}
