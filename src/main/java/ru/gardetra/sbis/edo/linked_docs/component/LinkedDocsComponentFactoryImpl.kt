/*
 * Supplies the linked-docs component scoped to a ViewModelStoreOwner by keeping it in that owner's
 * ViewModel store. Repeated calls with the same owner return the same instance until the store is
 * cleared.
 */
package ru.gardetra.sbis.edo.linked_docs.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponentFactory

internal class LinkedDocsComponentFactoryImpl : LinkedDocsComponentFactory {

    /**
     * Delegates to the same store lookup, so both entry points share one instance.
     */
    override fun getOrCreateComponentForVMAdapter(storeOwner: ViewModelStoreOwner): LinkedDocsComponentImpl =
        getOrCreateLinkedDocsComponent(storeOwner)

    override fun getOrCreateLinkedDocsComponent(storeOwner: ViewModelStoreOwner): LinkedDocsComponentImpl =
        ViewModelProvider(storeOwner.viewModelStore, object : ViewModelProvider.Factory {
            // The factory always builds LinkedDocsComponentImpl, matching the class passed to get.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = LinkedDocsComponentImpl() as T
        }).get(LinkedDocsComponentImpl::class.java)

}
