package ru.gardetra.sbis.knowledge.util.crud3.section

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListItem
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.sectioned.visibility.VisibleRangeObserver

/**
 * Контроллер для объединения секций в единый список.
 *
 * Для корректной работы необходимо передавать совместимые между собой секции.
 */
internal class MultiListController<ITEM : ListItem>(
    private val sections: Array<out ListSection<ITEM, *, *>>,
    private val observer: VisibleRangeObserver
) : ListController {

    /**
     * True, если мы знаем, что список содержит первую порцию данных.
     * Это возможно, когда первая секция списка содержит первую порцию данных.
     */
    override fun knownHead(): Boolean = sections.first().controller.knownHead()

    /**
     * True, если мы знаем, что список содержит все данные.
     * Это возможно, когда последняя секция списка содержит последнюю порцию данных.
     */
    override fun knownTail(): Boolean = sections.last().controller.knownTail()

    /**
     * Positions are in the combined list of all sections. They go to the shared observer, which in
     * MultiListSection is the adapter, rather than to any single section.
     */
    override fun onVisibleRangeChanged(firstVisible: Int, lastVisible: Int, direction: Int) {
        observer.onVisibleRangeChanged(firstVisible, lastVisible, direction)
    }
}
