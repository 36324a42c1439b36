package ru.gardetra.sbis.design_selection.domain.list

/**
 * Размеры страниц списка выбора.
 *
 * @property pageSize размер страницы загрузки
 * @property viewPostSize количество элементов до края списка, при котором грузится следующая страница
 */
class SelectionPageSizeHelper(
    val pageSize: Int = PAGE_SIZE,
    val viewPostSize: Int = VIEW_POST_SIZE
) {
    private companion object {
        const val PAGE_SIZE = 60
        const val VIEW_POST_SIZE = 20
    }
}
