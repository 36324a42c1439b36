/*
 * Builds the section store from the injected StoreFactory, with a SectionExecutor holding both use
 * cases and a SimpleReducer. The store's state is kept across recreation through the StateKeeper,
 * and the store is then wrapped as AchievementSectionStore.
 */
package ru.gardetra.sbis.achievements.feature.news_section.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.achievements.feature.document.domain.read.AchievementReadRecipientsUseCase
import ru.gardetra.sbis.achievements.feature.news_section.domain.AchievementNewsSectionReadUseCase
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseAction
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer

internal class AchievementSectionStoreFactory(
    private val storeFactory: StoreFactory,
    private val readEmployeesUseCase: AchievementReadRecipientsUseCase,
    private val readSectionUseCase: AchievementNewsSectionReadUseCase
) {

    /**
     * Создает [AchievementSectionStore], используя [storeFactory].
     * Состояние стора сохраняется и восстанавливается через [stateKeeper].
     */
    fun createStore(stateKeeper: StateKeeper): AchievementSectionStore {
        val store = storeFactory.create(
            name = "AchievementSectionStore",
            initialState = stateKeeper.consume(
                key = State::class.toString(),
                clazz = State::class
            ) ?: State(),
            bootstrapper = SimpleBootstrapper<BaseAction<Unit>>(),
            executorFactory = { SectionExecutor(readEmployeesUseCase, readSectionUseCase) },
            reducer = SimpleReducer()
        )
        // The supplier is registered after the store is created so that it can read the store's
        // state. It must use the same key as consume above, or the saved state would never be
        // found.
        stateKeeper.register(
            key = State::class.toString(),
            supplier = { store.state }
        )
        return AchievementSectionStore(store)
    }
}
