/*
 * Builds the executors-selection MVI store by delegating every Store member to a store created by
 * `AndroidStoreFactory.default()`. On start, the bootstrapper sends one `SimpleStart` action to
 * the executor, carrying the preset UUIDs and the contractor-only flag. The reducer then applies
 * the executor's results to the initial state.
 */
package ru.gardetra.sbis.tasks.card.executors.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.tasks.card.executors.ExecutorsSelectionAction
import ru.gardetra.sbis.tasks.card.executors.ExecutorsSelectionIntent
import ru.gardetra.sbis.tasks.card.executors.ExecutorsSelectionLabel
import ru.gardetra.sbis.tasks.card.executors.ExecutorsSelectionState
import java.util.UUID

internal class ExecutorsSelectionStoreImpl(
    presetExecutorsUuids: List<UUID>,
    isContractorOnly: Boolean,
) : Store<ExecutorsSelectionIntent, ExecutorsSelectionState, ExecutorsSelectionLabel> by AndroidStoreFactory.default().create(
    name = "ExecutorsSelectionStore",
    initialState = ExecutorsSelectionState,
    bootstrapper = SimpleBootstrapper(ExecutorsSelectionAction.SimpleStart(presetExecutorsUuids, isContractorOnly)),
    executorFactory = { ExecutorsSelectionExecutor { IFacesHistory.instance() } },
    reducer = ExecutorsSelectionReducer(),
)
