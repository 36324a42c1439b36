/*
 * Builds the MVIKotlin store for term selection through provideStore, combining an argument-less
 * initial state, a bootstrapper, an executor and the reducer. The term and priority passed in are
 * not put into initialState directly; they travel to the executor inside the SimpleStart action
 * the bootstrapper emits, and any state change they cause comes back through TermSelectionReducer.
 */
package ru.gardetra.sbis.tasks.card.term.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store

import java.util.Calendar

import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.tasks.card.R
import ru.gardetra.sbis.tasks.card.term.TermSelectionAction
import ru.gardetra.sbis.tasks.card.term.TermSelectionFragment
import ru.gardetra.sbis.tasks.card.term.TermSelectionIntent
import ru.gardetra.sbis.tasks.card.term.TermSelectionLabel
import ru.gardetra.sbis.tasks.card.term.TermSelectionState

/**
 * Создать [Store] для выбора срока через делегат.
 *
 * @param selectedTerm Исходный срок.
 * @param selectedPriority Исходное значение приоритета.
 */
internal fun TermSelectionFragment.provideTermStore(
    selectedTerm: Calendar?,
    selectedPriority: DocPriorityVM?
): Store<TermSelectionIntent, TermSelectionState, TermSelectionLabel> = provideStore {
    // The anonymous object implements the Store interface by delegating to the factory-created
    // store. The error text is read with getString inside executorFactory, so it comes from the
    // fragment's resources at the moment the store invokes that lambda.
    object : Store<TermSelectionIntent, TermSelectionState, TermSelectionLabel> by AndroidStoreFactory.default().create(
        name = "TermSelectionStore",
        initialState = TermSelectionState(),
        bootstrapper = SimpleBootstrapper(TermSelectionAction.SimpleStart(selectedTerm, selectedPriority)),
        executorFactory = { TermSelectionExecutor(getString(R.string.tasks_card_term_error_message)) },
        reducer = TermSelectionReducer()
    ) {}
}
