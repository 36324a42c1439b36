/*
 * Builds the rating-details MVI store. The initial State is taken from the state keeper when one
 * was saved, otherwise it is built from the injected filter. The bootstrapper then sends
 * LoadRatingHeader to RatingDetailsExecutor, which uses the repository and statistics service, and
 * SimpleReducer applies its messages. The store's current state is registered for saving under the
 * same key, and the result is typed as RatingDetailsStore by delegation.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsFilter
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsRepository

/**
 * Фабрика для создания [RatingDetailsStore] на основе паттерна MVI.
 */
class RatingDetailsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val repository: RatingDetailsRepository,
    private val initFilter: RatingDetailsFilter,
    private val statisticsService: MotivationStatisticsService
) {

    /**
     * Создать стор деталей рейтинга по фильтру [initFilter]; состояние сохраняется в [stateKeeper].
     */
    fun create(stateKeeper: StateKeeper): RatingDetailsStore {
        // consume and register must use this same key, the string form of State's class reference,
        // so that a restored screen finds its saved state.
        val stateKey = State::class.toString()
        // Every Store member is delegated to the created store. Because autoInit is true, the
        // bootstrapper sends LoadRatingHeader with initFilter at creation, even when the state was
        // restored. The apply block registers the supplier before the object is returned.
        return object : RatingDetailsStore, Store<Intent, State, Label> by storeFactory.create(
            name = RatingDetailsStore::class.java.name,
            initialState = stateKeeper.consume(stateKey, State::class) ?: State(initFilter),
            bootstrapper = SimpleBootstrapper(Action.LoadRatingHeader(initFilter)),
            executorFactory = { RatingDetailsExecutor(repository, statisticsService) },
            reducer = SimpleReducer<State, Message>(),
            autoInit = true
        ).apply({
            // The supplier reads the current state when saving happens.
            stateKeeper.register(stateKey) { state }
        })
        {}
    }
}
