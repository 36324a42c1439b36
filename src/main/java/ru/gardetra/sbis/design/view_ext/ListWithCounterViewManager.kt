package ru.gardetra.sbis.design.view_ext

/**
 * Хранит данные списка, отображаемого во view, и общее число элементов (счётчик),
 * которое может быть больше числа показанных элементов.
 *
 * @param T тип элемента списка
 */
abstract class ListWithCounterViewManager<T> {

    /**
     * Показываемые элементы, null пока данные не заданы.
     */
    var dataList: List<T>? = null
        private set

    /**
     * Общее число элементов.
     */
    var counter: Int = 0
        private set

    /**
     * Число показываемых элементов.
     */
    val listSize: Int
        get() = dataList?.size ?: 0

    /**
     * Задать показываемые элементы и общее число элементов (по умолчанию - размер списка).
     */
    @JvmOverloads
    fun setDataList(dataList: List<T>?, count: Int = dataList?.size ?: 0) {
        this.dataList = dataList
        this.counter = count
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListWithCounterViewManager<*>) return false
        return counter == other.counter && dataList == other.dataList
    }

    override fun hashCode(): Int = 31 * (dataList?.hashCode() ?: 0) + counter
}
