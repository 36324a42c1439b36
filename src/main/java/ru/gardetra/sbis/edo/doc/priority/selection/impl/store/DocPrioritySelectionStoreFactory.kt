package ru.gardetra.sbis.edo.doc.priority.selection.impl.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.edo.doc.priority.selection.impl.store.primitives.DocPrioritySelectionIntent
import ru.gardetra.sbis.edo.doc.priority.selection.impl.store.primitives.DocPrioritySelectionLabel
import ru.gardetra.sbis.edo.doc.priority.selection.impl.store.primitives.DocPrioritySelectionState

/**
 * Store factory для стора обработки выбора приоритета.
 *
 * @param storeFactory фабрика для создания Store
 * @param executor Executor для стора обработки выбора приоритета
 */
internal class DocPrioritySelectionStoreFactory(
    private val storeFactory: StoreFactory,
    private val executor: DocPrioritySelectionExecutor,
) {

    /**
     * Создает и подключает Store c Executor
     */
    fun create(): DocPrioritySelectionStore = object : DocPrioritySelectionStore,
        Store<DocPrioritySelectionIntent, DocPrioritySelectionState, DocPrioritySelectionLabel> by storeFactory.create(
            initialState = DocPrioritySelectionState(),
            bootstrapper = SimpleBootstrapper(Unit),
            executorFactory = ::executor,
            reducer = DocPrioritySelectionReducer(),
        ) {}
}
