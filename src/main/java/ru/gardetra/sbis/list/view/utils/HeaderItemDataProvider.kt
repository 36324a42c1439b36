package ru.gardetra.sbis.list.view.utils

/**
 * Данные элемента списка для "шапки" над списком.
 */
interface HeaderItemDataProvider

/**
 * Передаёт данные верхнего видимого элемента в "шапку" над списком.
 */
interface HeaderItemMediator {

    /**
     * @param provider данные верхнего видимого элемента
     * @param isListScrolled прокручен ли список от начала
     */
    fun updateWithData(provider: HeaderItemDataProvider, isListScrolled: Boolean)
}
