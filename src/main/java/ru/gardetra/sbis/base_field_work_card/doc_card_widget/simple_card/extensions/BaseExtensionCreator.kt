/*
 * Builds an extension through ViewModelProvider, so it lives in the owner's ViewModelStore and is
 * reused while that store lasts. The factory calls createViewModel() only when no instance is
 * stored under key.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.DocCardExtension

abstract class BaseExtensionCreator<E, Doc : Any> : ExtensionCreator<Doc>
        where E : ViewModel, E : DocCardExtension<Doc, *, *> {

    abstract val key: String

    abstract val viewModelClass: Class<E>

    override fun createExtension(owner: ViewModelStoreOwner): E {
        val viewModelProvider = ViewModelProvider(
            owner,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return createViewModel() as T
                }
            }
        )

        // key lets one owner hold several extensions of the same class, and an instance already
        // stored under it is returned without calling the factory.
        return viewModelProvider[key, viewModelClass]
    }

    abstract fun createViewModel(): E
}
