package ru.gardetra.sbis.crud3.view.datachange

/**
 * Изменение списка элементов коллекции.
 *
 * @property allItems все элементы списка после изменения
 */
sealed class DataChange<ITEM> {
    abstract val allItems: List<ITEM>

    /**
     * Преобразовать изменение функцией [function], например созданной [ru.gardetra.sbis.crud3.view.DataChangeMapper.createDataChangeFunction].
     */
    fun <OUTPUT_ITEM> map(function: (DataChange<ITEM>) -> DataChange<OUTPUT_ITEM>): DataChange<OUTPUT_ITEM> =
        function(this)
}
