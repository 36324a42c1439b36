/*
 * Supplies the tag picker with mail-specific dependencies. The returned factory uses neither
 * appContext nor config. It pairs MailTagControllerWrapper with the default list component
 * factory.
 */
package ru.gardetra.sbis.communicator.common.mail.tags

import android.content.Context
import ru.gardetra.sbis.design.tags.picker.contract.TagsControllerWrapper
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerListComponentFactory
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.picker.default_dependency.DefaultListComponentFactoryProvider

/**
 * Provider that can provide [TagsPickerCollectionDependenciesFactory] to control operations and specific behaviour in mail screens
 */
class MailTagsPickerDependenciesProvider : TagsPickerCollectionDependenciesFactory.Provider{

    override fun getFactory(
        appContext: Context,
        config: TagsPickerConfig.CollectionSource
    ): TagsPickerCollectionDependenciesFactory =
        object : TagsPickerCollectionDependenciesFactory {
            // Each read of this property creates a new MailTagControllerWrapper instead of reusing
            // one.
            override val controllerWrapper: TagsControllerWrapper
            get() = MailTagControllerWrapper()

            // The appContext parameter is not used here. The list component factory always comes
            // from the default provider.
            override fun getTagsPickerListComponentFactory(appContext: Context): TagsPickerListComponentFactory<*, *, *, *> =
                DefaultListComponentFactoryProvider.getFactory()
        }
}
