/*
 * Builds the MVIKotlin store behind the milestone picker screen. Initial state comes from the
 * StateKeeper if it holds a saved one, otherwise from the previously selected milestones. A
 * bootstrapper sends one action when the store starts. MilestonesExecutor turns intents and
 * actions into messages, and the reducer folds those messages into MilestonesState. The keeper is
 * then given a supplier that saves the latest state under the same key it was read from.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi

import androidx.annotation.Px
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort
import ru.gardetra.sbis.tasks.create.milestones.mvi.MilestonesAction.UpdateListItems
import ru.gardetra.sbis.tasks.create.milestones.mvi.MilestonesMessage.ChangeFolder
import ru.gardetra.sbis.tasks.create.milestones.mvi.MilestonesMessage.UpdateFilterType
import ru.gardetra.sbis.tasks.create.milestones.mvi.MilestonesMessage.UpdateResult
import ru.gardetra.sbis.tasks.create.milestones.mvi.MilestonesMessage.UpdateSearchQuery
import ru.gardetra.sbis.tasks.create.milestones.mvi.MilestonesMessage.UpdateSelectionMilestones
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository

/**
 * Factory of the milestones store.
 *
 * @property selectedMilestones previously selected milestones.
 * @property milestonesRepository repository for loads milestones.
 * @property personViewImageSize image size of the person view.
 *
 */
internal class MilestonesStoreFactory(
    private val storeFactory: StoreFactory,
    private val selectedMilestones: List<MilestoneShort>,
    private val milestonesRepository: MilestonesRepository,
    @Px
    private val personViewImageSize: Int,
) {

    /**
     * Each call builds a new store through createStore and returns an anonymous object that
     * delegates every Store member to it.
     */
    fun create(
        keeper: StateKeeper,
    ): Store<MilestonesIntent, MilestonesState, MilestonesLabel> =
        object :
            Store<MilestonesIntent, MilestonesState, MilestonesLabel> by createStore(keeper) {}

    private fun createStore(
        keeper: StateKeeper,
    ): Store<MilestonesIntent, MilestonesState, MilestonesLabel> {
        // Used only when the keeper has nothing saved: the selection is seeded with
        // selectedMilestones, and the other fields keep their defaults (no folder, empty search,
        // ACTIVE filter, first click pending).
        val initialState = MilestonesState(milestonesSelectionAccumulation = selectedMilestones)
        // With autoInit = true, this bootstrapper dispatches the single UpdateListItems action to
        // the executor as soon as the store is created.
        val bootstrapper = SimpleBootstrapper<MilestonesAction>(UpdateListItems)
        // Saved state is stored under the state class name
        val stateKey = MilestonesState::class.toString()
        // A state restored through keeper.consume takes precedence over initialState, including
        // its selection, even though the executor still receives the original selectedMilestones.
        val store =
            storeFactory.create<MilestonesIntent, MilestonesAction, MilestonesMessage, MilestonesState, MilestonesLabel>(
                name = "MilestonesStore",
                autoInit = true,
                initialState = keeper.consume(stateKey, MilestonesState::class) ?: initialState,
                bootstrapper = bootstrapper,
                executorFactory = {
                    MilestonesExecutor(
                        selectedMilestones = selectedMilestones,
                        milestonesRepository = milestonesRepository,
                        personViewImageSize = personViewImageSize,
                    )
                },
                reducer = object : Reducer<MilestonesState, MilestonesMessage> {
                    // Each message replaces only the fields it carries; UpdateSelectionMilestones
                    // is the one case that sets two. Because this when is an expression without
                    // else, any new MilestonesMessage subtype must get a branch here.
                    override fun MilestonesState.reduce(msg: MilestonesMessage): MilestonesState =
                        when (msg) {
                            is UpdateResult -> copy(list = msg.result)
                            is UpdateSearchQuery -> copy(search = msg.query)
                            is ChangeFolder -> copy(stackOfFolders = msg.stackOfFolders)
                            is UpdateFilterType -> copy(filterType = msg.filterType)
                            is UpdateSelectionMilestones -> copy(
                                milestonesSelectionAccumulation = msg.milestonesSelectionAccumulation,
                                isFirstMilestoneClick = msg.isFirstMilestoneClick
                            )
                        }
                }
            )

        // The supplier reads store.state at the moment the keeper saves, so the latest state is
        // stored under the same stateKey that consume used above.
        keeper.register(stateKey) { store.state.copy() }

        return store
    }
}
