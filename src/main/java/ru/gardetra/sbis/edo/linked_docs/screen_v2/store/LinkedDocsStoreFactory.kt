/*
 * Builds the linked-documents store by delegating to a generic store made by the injected store
 * factory, with an executor wired to the link controller. Both dependencies have defaults, so
 * callers can construct it with no arguments.
 */
package ru.gardetra.sbis.edo.linked_docs.screen_v2.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import ru.gardetra.sbis.edo.linked_docs.EdoLinkedDocsPlugin
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.LabelBufferStrategy
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

internal class LinkedDocsStoreFactory(
    private val storeFactory: StoreFactory = AndroidStoreFactory(DefaultStoreFactory(), LabelBufferStrategy.Buffer()),
    private val openLinkController: OpenLinkController = EdoLinkedDocsPlugin
        .openLinkControllerProvider
        .get().openLinkController
) {

    /**
     * Each call creates a new store instance; the anonymous object only adds the LinkedDocsStore
     * type on top of the delegated store.
     */
    fun create(): LinkedDocsStore =
        object : LinkedDocsStore, Store<LinkedDocsStore.Intent, LinkedDocsStore.State, LinkedDocsStore.Label> by storeFactory.create(
            name = "LinkedDocsStore",
            initialState = LinkedDocsStore.State,
            executorFactory = { LinkedDocsExecutor(openLinkController) }
        ) {}
}
