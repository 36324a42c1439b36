/*
 * Builds, for a collection-source picker config, a dependencies factory that pairs a tag
 * controller wrapper bound to the config's entity type with the default list component factory.
 */
package ru.gardetra.sbis.design.tags.picker.default_dependency

import android.content.Context
import ru.gardetra.sbis.design.tags.picker.contract.TagsControllerWrapper
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerListComponentFactory
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig

/**
 * Поставщик зависимостей по умолчанию для пикера тегов, использующего коллекцию ядра:
 * теги создаются и связываются с сущностями типа из конфига через [DefaultTagsControllerWrapper].
 */
class DefaultCollectionDependenciesProvider : TagsPickerCollectionDependenciesFactory.Provider {

    /**
     * Each call returns a new anonymous factory object, so nothing is shared between factories
     * obtained from separate calls.
     */
    override fun getFactory(
        appContext: Context,
        config: TagsPickerConfig.CollectionSource
    ): TagsPickerCollectionDependenciesFactory =
        object : TagsPickerCollectionDependenciesFactory {
            // Created once, when the factory object is built; config.type becomes the entity type
            // used whenever a wrapper call passes null.
            override val controllerWrapper: TagsControllerWrapper = DefaultTagsControllerWrapper(config.type)

            // Delegates to DefaultListComponentFactoryProvider on each call.
            override fun getTagsPickerListComponentFactory(appContext: Context): TagsPickerListComponentFactory<*, *, *, *> =
                DefaultListComponentFactoryProvider.getFactory()
        }
}
