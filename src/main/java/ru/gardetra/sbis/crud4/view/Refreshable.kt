package ru.gardetra.sbis.crud4.view

/**
 * Первый элемент списка, который создаётся заново фабрикой при каждом изменении данных списка.
 */
interface Refreshable {

    /** Обновить данные, которые показывает элемент. */
    fun refresh() = Unit
}
