package ru.gardetra.sbis.crud4.view.datachange

/**
 * Изменение списка элементов коллекции.
 *
 * @property allItems все элементы списка после изменения
 */
sealed class DataChange<ITEM> {
    abstract val allItems: List<ITEM>
}
