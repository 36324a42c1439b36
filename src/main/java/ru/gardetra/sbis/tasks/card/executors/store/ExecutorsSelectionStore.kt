/*
 * Gives the executors-selection fragment its store: `provideStore` gets a lambda that builds
 * `ExecutorsSelectionStoreImpl` from the preset executor UUIDs and the contractor-only flag.
 */
package ru.gardetra.sbis.tasks.card.executors.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.tasks.card.executors.ExecutorsSelectionFragment
import ru.gardetra.sbis.tasks.card.executors.ExecutorsSelectionIntent
import ru.gardetra.sbis.tasks.card.executors.ExecutorsSelectionLabel
import ru.gardetra.sbis.tasks.card.executors.ExecutorsSelectionState
import java.util.UUID

internal fun ExecutorsSelectionFragment.provideExecutorsStore(
    presetExecutorsUuids: List<UUID>,
    isContractorOnly: Boolean,
): Store<ExecutorsSelectionIntent, ExecutorsSelectionState, ExecutorsSelectionLabel> =
    provideStore {
        // Both arguments pass through unchanged and end up in the store's bootstrap action.
        ExecutorsSelectionStoreImpl(presetExecutorsUuids, isContractorOnly)
    }
