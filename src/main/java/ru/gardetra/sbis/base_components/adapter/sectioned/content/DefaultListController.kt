package ru.gardetra.sbis.base_components.adapter.sectioned.content

/**
 * Контроллер секции без постраничной загрузки: начало и конец данных известны, видимый диапазон не нужен.
 */
open class DefaultListController : ListController {

    override fun knownHead(): Boolean = true

    override fun knownTail(): Boolean = true

    override fun onVisibleRangeChanged(firstVisible: Int, lastVisible: Int, direction: Int) = Unit
}
