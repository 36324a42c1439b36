/*
 * Connects the mass passage store to the view by passing store states, store events and view
 * actions through unchanged, so the view-side types are the store's own types.
 */
package ru.gardetra.sbis.edo.passage.mass_passage

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.edo.common.mvi.MviStore
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry
import ru.gardetra.sbis.edo.common.mvi.base.MviBinder

/**
 * [Биндер][MviBinder] для [стора массовой проводки][MassPassagesStore].
 *
 * Передаёт состояния, события и действия без преобразований.
 */
@Reusable
internal class MassPassagesBinder @Inject constructor(
    registry: StateProviderRegistry<MassPassagesState>,
    store: MviStore<MassPassagesState, MassPassagesAction, MassPassagesEvent>
) : MviBinder<MassPassagesState, MassPassagesAction, MassPassagesEvent, MassPassagesState, MassPassagesEvent, MassPassagesAction>(
    registry,
    store
) {

    /**
     * Returns the store's StateFlow itself, so the view observes the same flow with no mapping.
     */
    override suspend fun storeStateToViewState(flow: StateFlow<MassPassagesState>): StateFlow<MassPassagesState> =
        flow

    /**
     * Store events reach the view as they are; MassPassagesEvent also serves as the view action
     * type.
     */
    override suspend fun storeEventsToViewAction(flow: Flow<MassPassagesEvent>): Flow<MassPassagesEvent> =
        flow

    /**
     * View input already arrives as MassPassagesAction, so it goes to the store without
     * conversion.
     */
    override suspend fun viewEventsToStoreActions(flow: Flow<MassPassagesAction>): Flow<MassPassagesAction> =
        flow
}
