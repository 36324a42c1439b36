package ru.gardetra.sbis.widget_player.widget.button.api

import androidx.annotation.IdRes

import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Содержимое кнопки.
 */
sealed interface ButtonWidgetContent {

    /**
     * Контент кнопки по умолчанию.
     * @param mainButtonId идентификатор основной кнопки.
     */
    class Default(
        @IdRes val mainButtonId: Int
    ) : ButtonWidgetContent

    /**
     * Пользовательское определнеие кнопок.
     *
     * @param mainButtonId идентификатор основной кнопки.
     * @param mainButton конфигурация основной кнопки.
     * @param secondaryButtonId идентификатор второстепенной кнопки.
     * @param secondaryButtonModel конфигурация второстепенной кнопки.
     */
    data class Custom(
        @IdRes val mainButtonId: Int,
        val mainButton: MainButtonType?,
        @IdRes val secondaryButtonId: Int,
        val secondaryButtonModel: SbisButtonModel
    ) : ButtonWidgetContent {

        /**
         * Конфигурация основной кнопки.
         */
        sealed interface MainButtonType {

            /**
             * Конфигурация кнопка с текстом.
             */
            data class Text(
                val title: String
            ) : MainButtonType

            /**
             * Конфигурация кнопки с иконкой.
             *
             * @param icon иконка.
             * @param size размер иконки.
             */
            data class Icon(
                val icon: SabyFontIcon,
                val size: IconSize
            ) : MainButtonType
        }
    }
}
