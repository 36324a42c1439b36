package ru.gardetra.sbis.design.topNavigation.api

/**
 * Интерфейс для расчета размеров заголовка
 */
internal interface SbisTopNavigationTitleText {

    /**
     * Возвращает текущую ширину текста
     *
     * @param text Текст
     */
    fun getTextWidth(text: CharSequence): Int

    /**
     * Возвращает значение измеренной высоты
     */
    val measuredHeight: Int

    /**
     * Возвращает текущее значение текста
     */
    val textValue: CharSequence
}
