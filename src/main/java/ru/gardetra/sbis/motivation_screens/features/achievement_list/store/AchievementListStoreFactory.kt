/*
 * Builds the achievement list store by delegating to an MVIKotlin store made by the injected
 * StoreFactory. If the state keeper holds a saved State, that becomes the initial state. Otherwise
 * the state is assembled from the open arguments, the person ids and the opening filter, with the
 * throbber hidden and the add button unavailable. At start, the bootstrapper dispatches one
 * add-button availability check for the person. The state keeper registration saves the current
 * state under the same key that restore reads, State::class.toString(). If those two keys
 * differed, saved state would never come back. The executor is cast to the generic executor type
 * the factory requires.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.motivation.generated.PivShortFilter
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseAction
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.di.MotivationDependency
import ru.gardetra.sbis.motivation_screens.features.achievement_filter.FilterSettings
import ru.gardetra.sbis.motivation_screens.features.achievement_list.data.AchievementListOpenFilter
import ru.gardetra.sbis.motivation_screens.features.achievement_list.store.AchievementListStore.State

/**
 * Фабрика стора контроллера
 */
internal class AchievementListStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val openArgs: FragmentOpenArgs,
    private val personUuid: UUID,
    private val personId: Long,
    private val initialFilter: AchievementListOpenFilter,
    private val resourceProvider: ResourceProvider,
    private val dependency: MotivationDependency
) {
    /**
     * Создать и вернуть стор
     */
    @Suppress("UNCHECKED_CAST")
    fun create(stateKeeper: StateKeeper): AchievementListStore =
        object : AchievementListStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = AchievementListStore::class.java.name,
                autoInit = true,
                initialState = stateKeeper.consume(
                    key = State::class.toString(), clazz = State::class
                ) ?: State(
                    swipeBackIsEnabled = openArgs.swipeBackEnabled,
                    personId = personId,
                    toolbarThrobberIsVisible = false,
                    addButtonIsAvailable = false,
                    filterSettings = FilterSettings(
                        personUUID = personUuid,
                        filterType = initialFilter.regulationType,
                        actualType = initialFilter.actualType
                    )
                ),
                bootstrapper = SimpleBootstrapper(
                    Action.CheckAddButtonAvailability(
                        recipientUUID = personUuid
                    )
                ),
                executorFactory = {
                    AchievementListExecutor(
                        resourceProvider = resourceProvider,
                        achievementsAvailabilityFeature = dependency.achievementsFeatureAvailabilityProvider
                    ) as Executor<Intent, BaseAction<AchievementListExecutor>, State, BaseMessage<State, State>, Label>
                },
                reducer = SimpleReducer()
            ).also({ stateKeeper.register(key = State::class.toString()) { it.state } }) {

            // Derived from the live store state, so it follows any change to filterSettings made
            // through the reducer.
            override fun getEmptyFilter(): PivShortFilter = state.emptyFilter

            // Returns the same value as getEmptyFilter, because both are computed from the current
            // state's filterSettings.
            override fun getCurrentFilter(): PivShortFilter = state.emptyFilter
        }
}
