package ru.gardetra.sbis.design.filter.content.ui.view.list

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * Строка списка фильтров.
 *
 * @property title заголовок строки.
 * @property key ключ строки.
 * @property value значение строки.
 */
internal interface FilterItemModelList<T> {
    val title: SbisFilterStringProvider
    val key: String
    val value: T

    /** Вид строки в адаптере. */
    fun getItemViewType(): Int
}
