package ru.gardetra.sbis.motivation_screens.features.ratings.list.store

import ru.gardetra.sbis.motivation_decl.features.ratings.RatingsListSelectionResult

/**
 *  Аргументы для выполнения операций внутри [Intent].
 *
 */
class IntentArgs(
    val executor: RatingsListExecutor,
    val getState: () -> State,
    val resultFactory: RatingsListSelectionResult.Factory
)
