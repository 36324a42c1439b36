package ru.gardetra.sbis.edo.doc.registry.shared.cell.swipe.items

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Иконка выполнения этапа маршрута
 *
 * @property value элемент с параметрами для нажатия на иконку
 * @property passageEvents поток событий прохождения по документу этого элемента
 */
class DocflowPhaseActionSwipeMenuItem(
    val value: SwipeMenuItem,
    val passageEvents: Flow<PassageEvent>
)
