package ru.gardetra.sbis.edo.doc.registry.shared.cell.swipe.items

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.edo.common.actions.ChangeImportanceExecutor
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Iконка изменения важности
 *
 * @property value элемент с параметрами для нажатия на иконку
 * @property changeImportanceResult поток с хранящий результат изменения важности
 */
class ChangeImportanceSwipeMenuItem(
    val value: SwipeMenuItem,
    val changeImportanceResult: Flow<ChangeImportanceExecutor.Result>
)
