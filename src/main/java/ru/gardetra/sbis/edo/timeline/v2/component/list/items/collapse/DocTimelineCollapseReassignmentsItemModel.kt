package ru.gardetra.sbis.edo.timeline.v2.component.list.items.collapse

import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineReassignmentsChainClickHandler

/**
 * Модель элемента списка ДО для разворота перенаправления.
 *
 * @property eventIndex индекс события в списке событий ДТ.
 * @property chainIndex индекс состояния ДО в списке состояний ДО.
 * @property clickHandler обработчик нажатий на индикатор перенаправления в цепочке перенаправления.
 */
internal data class DocTimelineCollapseReassignmentsItemModel(
    val eventIndex: Int,
    val chainIndex: Int,
    val clickHandler: DocTimelineReassignmentsChainClickHandler
)
