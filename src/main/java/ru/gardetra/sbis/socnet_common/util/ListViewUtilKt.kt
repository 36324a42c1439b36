@file:JvmName("ListViewUtilKt")

package ru.gardetra.sbis.socnet_common.util

import ru.gardetra.sbis.design.list_utils.AbstractListView

/**
 * Установка нижнего отступа представления списка.
 *
 * Устанавливает переданный в аргумент [bottomPadding] нижний внутренний отступ представления списка,
 * при условии что его текущее значение не равно аргументу [bottomPadding].
 *
 * Если представление списка находится в данный момент в процессе компоновки,
 * дополнительно запрашивает его перекомпоновку.
 *
 * @param bottomPadding значение нижнего отступа.
 *
 * @return true - если нижний отступ списка [bottomPadding] был изменен, false - в противном случае.
 */
fun AbstractListView<*, *>.updateBottomPadding(bottomPadding: Int): Boolean {
    // Equal padding leaves the view untouched and returns false, so no relayout is triggered.
    val isNotEquals = recyclerView.paddingBottom != bottomPadding
    if (isNotEquals) {
        setRecyclerViewBottomPadding(bottomPadding)
        if (isInLayout) {
            // Запрос перекомпоновки откладывается до завершения текущей компоновки
            post { requestLayout() }
        }
        // True whenever the padding differed, whether or not a layout request was posted.
        return true
    }
    return false
}
