/*
 * Store action that loads badges for a filter and keeps updating the store while the source flows
 * emit. LoadBadges joins the rights check and the badge records into an ActualBadgesList. Then, on
 * the main dispatcher, it sends UpdateBadges, derives a visibility code and reports that code as
 * both a message and a label.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseAction
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgesFilter
import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.ActualBadgesList

sealed interface Action : BaseAction<ActualBadgeListActionArgs> {

    class LoadBadges(private val currentFilter: ActualBadgesFilter) : Action {
        override fun handle(arg: ActualBadgeListActionArgs) {
            arg.executor.provideCoroutineScope().launch {
                // combine waits until both flows have emitted once, then emits again on each new
                // value from either flow. distinctUntilChanged drops a list that equals the one
                // before it.
                arg.repository.checkBadgesRights(currentFilter.personUuid)
                    .combine(
                        arg.repository.getBadges(currentFilter)
                    ) { hasBadgesRights, records ->
                        ActualBadgesList(records, hasBadgesRights)
                    }
                    .distinctUntilChanged()
                    .collect { badgeList ->
                        withContext(Dispatchers.Main) {
                            arg.executor.dispatchMessage(Message.UpdateBadges(badgeList))
                            // Example: haveIrrelevant false gives 0 even when the list is empty.
                            // haveIrrelevant true with an empty list gives 1. Any other case gives
                            // 2.
                            val newVisibility = when {
                                !badgeList.haveIrrelevant -> 0
                                badgeList.isEmpty -> 1
                                else -> 2
                            }
                            arg.executor.dispatchMessage(Message.UpdateVisibility(newVisibility))
                            arg.executor.publishLabel(Label.ChangeVisibility(newVisibility))
                        }
                    }
            }
        }
    }
}
