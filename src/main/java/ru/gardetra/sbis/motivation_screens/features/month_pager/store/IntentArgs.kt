package ru.gardetra.sbis.motivation_screens.features.month_pager.store

/**
 * Holds what intents need: the executor and a getter for current store state.
 */
class IntentArgs(
    val executor: MonthPagerExecutor,
    val getState: () -> MonthPagerStore.State
)
