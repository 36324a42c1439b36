/*
 * Builds the MVIKotlin store for regulation selection from a RegulationSelectionConfig. By default
 * it uses an AndroidStoreFactory over DefaultStoreFactory with LabelBufferStrategy.Buffer().
 * create returns an anonymous RegulationSelectionStore that delegates the whole Store interface to
 * storeFactory.create. That store seeds its State from the config, runs a SimpleBootstrapper that
 * dispatches Unit, builds a RegulationSelectionExecutor from the same config through
 * executorFactory, and reduces executor messages into State copies. ResetSelectedItems empties the
 * selection and sets isInitialSelectionReset, AutoSelectChecked sets the status to RESOLVED_MATCH
 * or RESOLVED_NO_MATCH according to message.found, and SearchQueryChanged stores the query.
 */
package ru.gardetra.sbis.edo.regulation.impl.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionMode
import ru.gardetra.sbis.edo.regulation.impl.store.RegulationSelectionExecutor.Message
import ru.gardetra.sbis.edo.regulation.impl.store.RegulationSelectionStore.AutoSelectStatus
import ru.gardetra.sbis.edo.regulation.impl.store.RegulationSelectionStore.Intent
import ru.gardetra.sbis.edo.regulation.impl.store.RegulationSelectionStore.Label
import ru.gardetra.sbis.edo.regulation.impl.store.RegulationSelectionStore.State
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.LabelBufferStrategy

/**
 * Фабрика для создания стора [RegulationSelectionStore].
 */
internal class RegulationSelectionStoreFactory(
    private val config: RegulationSelectionConfig,
    private val storeFactory: StoreFactory = AndroidStoreFactory(DefaultStoreFactory(), LabelBufferStrategy.Buffer())
) {

    /**
     * Auto-select is pending only in Single mode with autoSelectSingleRegulation; the bootstrapper
     * then lets the executor check for a single regulation.
     */
    fun create(): RegulationSelectionStore =
        object : RegulationSelectionStore, Store<Intent, State, Label> by storeFactory.create(
            name = "RegulationSelectionStore",
            initialState = State(
                autoSelectStatus = if ((config.mode as? RegulationSelectionMode.Single)?.autoSelectSingleRegulation == true) {
                    // Example: Single with autoSelectSingleRegulation = true gives PENDING. Single
                    // with false, or any mode that is not Single, gives NOT_APPLICABLE, since the
                    // safe cast then yields null and null == true is false.
                    AutoSelectStatus.PENDING
                } else {
                    AutoSelectStatus.NOT_APPLICABLE
                }
            ),
            bootstrapper = SimpleBootstrapper(Unit),
            executorFactory = { RegulationSelectionExecutor(config) },
            reducer = { message ->
                when (message) {
                    is Message.SelectionChanged -> copy(
                        selectedRegulations = if (message.isSelected) {
                            // Entries are keyed by message.id, so selecting an id again replaces
                            // its regulation and keeps a single entry.
                            selectedRegulations + (message.id to message.regulation)
                        } else {
                            // Removing an id that was never selected leaves the map as it was.
                            selectedRegulations - message.id
                        }
                    )
                    is Message.ResetSelectedItems -> copy(selectedRegulations = emptyMap(), isInitialSelectionReset = true)
                    is Message.AutoSelectChecked -> copy(
                        autoSelectStatus = if (message.found) AutoSelectStatus.RESOLVED_MATCH else AutoSelectStatus.RESOLVED_NO_MATCH
                    )
                    is Message.SearchQueryChanged -> copy(searchQuery = message.query)
                }
            },
        ) {}
}
