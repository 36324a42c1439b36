/*
 * Supplies the tag picker with client-specific collaborators: getFactory returns an anonymous
 * factory that pairs a client controller wrapper for tag linking with a client list component
 * factory. Neither appContext nor config changes what is returned.
 */
package ru.gardetra.sbis.clients_tags.dependencies

import android.content.Context

import ru.gardetra.sbis.crm_decl.groups.TagsCollectionDependenciesProvider
import ru.gardetra.sbis.design.tags.picker.contract.TagsControllerWrapper
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerListComponentFactory
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig

class ClientsTagsCollectionDependenciesProvider : TagsCollectionDependenciesProvider {

    override fun getFactory(
        appContext: Context,
        config: TagsPickerConfig.CollectionSource
    ): TagsPickerCollectionDependenciesFactory {
        return object : TagsPickerCollectionDependenciesFactory {

            /**
             * This is a getter, not a stored field, so each read builds a new
             * ClientsTagsControllerWrapper, and each instance repeats its own lazy service lookup.
             */
            override val controllerWrapper: TagsControllerWrapper
                get() = ClientsTagsControllerWrapper()

            override fun getTagsPickerListComponentFactory(appContext: Context): TagsPickerListComponentFactory<*, *, *, *> {
                return ClientsTagsListComponentFactory()
            }
        }
    }
}
