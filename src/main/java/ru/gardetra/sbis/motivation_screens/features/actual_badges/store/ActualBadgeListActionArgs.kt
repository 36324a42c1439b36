package ru.gardetra.sbis.motivation_screens.features.actual_badges.store

import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgeListRepository

/**
 * Аргументы [Action].
 */
class ActualBadgeListActionArgs(
    val executor: ActualBadgeListExecutor,
    val repository: ActualBadgeListRepository
)
