package ru.gardetra.sbis.design.topNavigation.view

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.BaseTitleCenterView

/**
 * Подписка на не выделенные счетчики. Сбор потока не завершается.
 * @param unaccented Поток значений невыделенных счетчиков
 * @param view Целевой title центр
 */
internal suspend fun subscribeOnUnaccentedCounters(
    unaccented: StateFlow<Int>,
    view: BaseTitleCenterView
) {
    // Never returns normally since a StateFlow never completes; cancelling the calling coroutine
    // ends collection.
    unaccented.collect { view.setUnaccentedCounterValue(it) }
}
