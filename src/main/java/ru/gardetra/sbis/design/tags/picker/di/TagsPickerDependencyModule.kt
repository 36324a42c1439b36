package ru.gardetra.sbis.design.tags.picker.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.contract.TagsControllerWrapper
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCustomSource
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCustomSourceDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.customization.TagsPickerSelectionCustomization
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig

/**
 * Most providers here return nullable types. In each mode only one of the collection and
 * custom-source branches is non-null.
 */
@Module
internal class TagsPickerDependencyModule {

    /**
     * Предоставляет контроллер результатов.
     * @param dependenciesFactory зависимости для работы с данными
     */
    @Provides
    @TagsPickerScope
    fun provideControllerWrapper(dependenciesFactory: TagsPickerDependenciesFactory): TagsControllerWrapper {
        // The wrapper comes from whichever factory was chosen below, so collection mode wins when
        // both are available.
        return dependenciesFactory.controllerWrapper
    }

    /**
     * Создает кастомный источник данных.
     * @param customSourceDependenciesFactory зависимости для работы с данными из кастомного источника
     */
    @Provides
    @TagsPickerScope
    fun provideCustomSource(
        appContext: Context,
        customSourceDependenciesFactory: TagsPickerCustomSourceDependenciesFactory?
    ): TagsPickerCustomSource<TagPickerItem>? {
        // This returns null when no custom-source factory exists, which includes collection mode.
        // The safe calls stop at the first null, so no source is created.
        @Suppress("UNCHECKED_CAST")
        return customSourceDependenciesFactory
            ?.getTagsPickerCustomSourceProvider(appContext)
            ?.createCustomSource() as TagsPickerCustomSource<TagPickerItem>?
    }

    /**
     * Предоставляет зависимости для работы с данными из коллекции
     * @param config конфигурация персонализации поведения пикера
     * @param dependencyFactoryProvider провайдер зависимостей для работы с данными (обязателен для работы пикера в режиме [TagsPickerConfig.CollectionSource])
     */
    @Provides
    @TagsPickerScope
    fun provideTagsPickerCollectionDependenciesFactory(
        appContext: Context,
        config: TagsPickerConfig,
        dependencyFactoryProvider: TagsPickerCollectionDependenciesFactory.Provider?
    ): TagsPickerCollectionDependenciesFactory? {
        // The cast runs only when a provider was passed, because a safe call skips its arguments
        // on null. A collection provider combined with a non-CollectionSource config throws
        // ClassCastException when the graph is built.
        return dependencyFactoryProvider?.getFactory(appContext, config as TagsPickerConfig.CollectionSource)
    }

    /**
     * Предоставляет зависимости для работы с данными из кастомного источника
     * @param config конфигурация персонализации поведения пикера
     * @param dependencyFactoryProvider провайдер зависимостей для работы с данными (обязателен для работы пикера в режиме [TagsPickerConfig.CustomSource])
     */
    @Provides
    @TagsPickerScope
    fun provideTagsPickerCustomSourceDependenciesFactory(
        appContext: Context,
        config: TagsPickerConfig,
        dependencyFactoryProvider: TagsPickerCustomSourceDependenciesFactory.Provider?
    ): TagsPickerCustomSourceDependenciesFactory? {
        // This has the same rule as the collection branch. A custom-source provider combined with
        // a non-CustomSource config throws ClassCastException.
        return dependencyFactoryProvider?.getFactory(appContext, config as TagsPickerConfig.CustomSource)
    }

    /**
     * Предоставляет зависимости для работы с данными: из коллекции, если они заданы, иначе из кастомного источника
     */
    @Provides
    @TagsPickerScope
    fun provideTagsPickerDependenciesFactory(
        collectionDependenciesFactory: TagsPickerCollectionDependenciesFactory?,
        customSourceDependenciesFactory: TagsPickerCustomSourceDependenciesFactory?
    ): TagsPickerDependenciesFactory {
        // The collection factory takes priority. If neither provider was passed to the component
        // factory, this throws NullPointerException, so at least one provider is required.
        return collectionDependenciesFactory ?: customSourceDependenciesFactory!!
    }

    /**
     * Предоставляет класс, отвечающий за персонализацию вью пикера.
     * @param dependenciesFactory зависимости для работы с данными
     */
    @Provides
    @TagsPickerScope
    fun provideTagsPickerSelectionCustomization(
        appContext: Context,
        dependenciesFactory: TagsPickerDependenciesFactory
    ): TagsPickerSelectionCustomization<TagPickerItem> =
        dependenciesFactory.getSelectionCustomization(appContext)
}
