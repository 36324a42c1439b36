package ru.gardetra.sbis.design.buttons.base.models.icon

/**
 * Иконка кнопки.
 */
sealed class SbisButtonIcon {

    /**
     * Описание иконки для доступности, если у кнопки нет заголовка.
     */
    abstract val contentDescription: String?
}
