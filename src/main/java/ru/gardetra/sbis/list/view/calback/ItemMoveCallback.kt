package ru.gardetra.sbis.list.view.calback

/**
 * Получатель перемещений элементов в показанных данных списка.
 */
interface ItemMoveCallback {

    /** Элемент перемещён с позиции [fromPosition] на [toPosition]. */
    fun onItemMoved(fromPosition: Int, toPosition: Int)
}
