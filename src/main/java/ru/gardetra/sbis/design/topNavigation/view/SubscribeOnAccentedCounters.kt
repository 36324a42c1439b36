package ru.gardetra.sbis.design.topNavigation.view

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.BaseTitleCenterView

/**
 * Подписка на выделенные счетчики. Сбор потока не завершается.
 * @param accented Поток значений выделенных счетчиков
 * @param view Целевой title центр
 */
internal suspend fun subscribeOnAccentedCounters(
    accented: StateFlow<Int>,
    view: BaseTitleCenterView
) {
    // Never returns normally since a StateFlow never completes; cancelling the calling coroutine
    // ends collection.
    accented.collect { view.setAccentedCounterValue(it) }
}
