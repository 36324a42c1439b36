/*
 * Builds the MVI store for the timeline stage details screen from the injected executor. On start,
 * the bootstrapper dispatches ProcessStageDetails to it, the reducer applies its messages, and the
 * state begins as Loading until content arrives.
 */
package ru.gardetra.sbis.edo.timeline.v2.details

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика MVI ядра экрана деталей стадии таймлайна.
 *
 * @property executor Executor ядра.
 */
internal class DocTLStageDetailsStoreFactory(
    private val executor: DocTLStageDetailsExecutor
) {

    /**
     * Создание Store.
     *
     * @return Store.
     */
    fun create(): Store<DocTLStageDetailsStore.Intent, DocTLStageDetailsStore.State, DocTLStageDetailsStore.Label> {
        val storeFactory = AndroidStoreFactory(AndroidStoreFactory.default())
        // The anonymous object forwards every Store call to the created store. The executor
        // factory is a property reference, so each call to it returns the same executor instance.
        return object : Store<DocTLStageDetailsStore.Intent, DocTLStageDetailsStore.State, DocTLStageDetailsStore.Label> by storeFactory.create(
            name = "EDO_UI.DOC_TIMELINE_PHASE_DETAILS_LOG_TAG_STORE",
            executorFactory = ::executor,
            bootstrapper = SimpleBootstrapper(DocTLStageDetailsStore.Action.ProcessStageDetails()),
            reducer = DocTLStageDetailsReducer(),
            initialState = DocTLStageDetailsStore.State.Loading()
        ) {}
    }
}
