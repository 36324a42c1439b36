package ru.gardetra.sbis.edo.timeline.v2.component.list.items.collapse

import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineApprovalsChainClickHandler

/**
 * Модель элемента списка ДО для разворота цепочки согласавания.
 *
 * @property eventIndex индекс события в списке событий ДТ.
 * @property chainIndex индекс состояния ДО в списке состояний ДО.
 * @property clickHandler обработчик нажатий на индикатор согласования в цепочке согласования.
 */
internal data class DocTimelineCollapseApprovalsItemModel(
    val eventIndex: Int,
    val chainIndex: Int,
    val clickHandler: DocTimelineApprovalsChainClickHandler
)
