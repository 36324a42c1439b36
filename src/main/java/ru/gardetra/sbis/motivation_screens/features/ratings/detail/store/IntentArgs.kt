package ru.gardetra.sbis.motivation_screens.features.ratings.detail.store

import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsRepository

/**
 * getState is a function, so each call reads the state at that moment rather than a snapshot.
 */
class IntentArgs(
    val getState: () -> State,
    val executor: RatingDetailsExecutor,
    val repository: RatingDetailsRepository
)
