/*
 * Holds what Action handlers need: the executor, the months repository, a getter for current state
 * and the coroutine scope in which they launch their work.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.store

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.MonthsRepository

class ActionArgs(
    val executor: MonthPagerExecutor,
    val repository: MonthsRepository,
    val getState: () -> MonthPagerStore.State,
    val scope: CoroutineScope
)
