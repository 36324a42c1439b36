package ru.gardetra.sbis.motivation_screens.features.ratings.list.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.motivation.generated.RatingListFilter
import ru.gardetra.sbis.motivation_common.common.FilterProvider

/**
 * Контракт [Store'а][Store] списка рейтингов.
 *
 */
interface RatingsListStore: Store<Intent, State, Label>, FilterProvider<RatingListFilter>
