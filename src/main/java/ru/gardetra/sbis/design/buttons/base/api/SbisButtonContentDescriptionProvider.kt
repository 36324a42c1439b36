package ru.gardetra.sbis.design.buttons.base.api

/**
 * Поставщик описания содержимого кнопки (для доступности и автотестов).
 */
interface SbisButtonContentDescriptionProvider {

    /**
     * Описание содержимого кнопки.
     */
    fun provideContentDescription(): String = ""
}
