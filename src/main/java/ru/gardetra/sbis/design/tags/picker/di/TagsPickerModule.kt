/*
 * Builds the scoped object graph for the tags picker and pulls the data-source bindings in from
 * TagsPickerDependencyModule. All list-related bindings chain off one nullable
 * TagsPickerListComponentFactory: when the collection dependencies factory is absent, that null
 * passes through the storage, filter factory, filter provider, item mapper, creation helper, view
 * model and TagsPickerListComponentImpl, so each of them also resolves to null. The delegates,
 * customizations, adapters, selected-items info, router and store factory are built without that
 * condition. Every provider here is @TagsPickerScope, so one mapper, one
 * TagsPickerSelectedItemsInfo and one click delegate are shared by all their consumers within a
 * component.
 */
package ru.gardetra.sbis.design.tags.picker.di

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.design.tags.TagsPlugin
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionFilter
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionStorage
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerListComponentFactory
import ru.gardetra.sbis.design.tags.picker.customization.TagsPickerSelectionCustomization
import ru.gardetra.sbis.design.tags.picker.customization.common.TagsPickerClickDelegate
import ru.gardetra.sbis.design.tags.picker.customization.common.TagsPickerClickDelegateImpl
import ru.gardetra.sbis.design.tags.picker.customization.selected.TagsPickerSelectedItemsCustomization
import ru.gardetra.sbis.design.tags.picker.customization.selected.adapter.TagsPickerSelectedItemsAdapter
import ru.gardetra.sbis.design.tags.picker.customization.selected.adapter.TagsPickerSelectedItemsAdapterFactory
import ru.gardetra.sbis.design.tags.picker.customization.selection.TagsPickerSelectableItemsCustomization
import ru.gardetra.sbis.design.tags.picker.customization.selection.adapter.TagsPickerSelectableItemsAdapter
import ru.gardetra.sbis.design.tags.picker.customization.selection.adapter.TagsPickerSelectableItemsAdapterFactory
import ru.gardetra.sbis.design.tags.picker.customization.selection.mapper.AbstractTagsPickerItemMapper
import ru.gardetra.sbis.design.tags.picker.data.TagsDisplayMode
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerCollectionFilterProviderImpl
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerFilterProvider
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerListComponentImpl
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerSelectedItemsInfo
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerUniqueItemMapper
import ru.gardetra.sbis.design.tags.picker.default_dependency.TagsPickerCollectionStorageWrapper
import ru.gardetra.sbis.design.tags.picker.result_manager.TagsPickerDelegate
import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerEventsDelegate
import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerEventsDelegateImpl
import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerRouter
import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerRouterImpl
import ru.gardetra.sbis.design.tags.picker.utils.TagCreationCollectionHelper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated

/**
 * The included module supplies the nullable collection and custom-source dependency factories, the
 * combined TagsPickerDependenciesFactory and the selection customization that several providers
 * below consume.
 */
@Module(
    includes = [
        TagsPickerDependencyModule::class
    ]
)
internal class TagsPickerModule {

    /**
     * The result is null whenever the collection dependencies factory is null. That null is the
     * root of every null list binding in this module.
     */
    @Provides
    @TagsPickerScope
    fun provideListComponentFactory(
        appContext: Context,
        collectionDependenciesFactory: TagsPickerCollectionDependenciesFactory?
    ): TagsPickerListComponentFactory<IdentifierProtocol<Any>, Any, Any, Any>? {
        // The factory's generic arguments are replaced with Any so that one binding type serves
        // every source. The cast is unchecked, so a type mismatch would only appear where the
        // values are used, not here.
        @Suppress("UNCHECKED_CAST")
        return collectionDependenciesFactory?.getTagsPickerListComponentFactory(appContext)
            as TagsPickerListComponentFactory<IdentifierProtocol<Any>, Any, Any, Any>?
    }

    /**
     * Supplies the collection storage for TagsPickerListComponentImpl, or null when there is no
     * list factory.
     */
    @Provides
    @TagsPickerScope
    fun provideCollectionStorage(
        factory: TagsPickerListComponentFactory<IdentifierProtocol<Any>, Any, Any, Any>?
    ): TagsPickerCollectionStorage<IdentifierProtocol<Any>, Any, Any, Any>? {
        // The storage is not created here. createCollectionStorage is passed as a lambda to
        // DependencyProvider.create, and the wrapper receives that provider.
        return factory?.let {
            TagsPickerCollectionStorageWrapper(
                DependencyProvider.create { factory.createCollectionStorage() }
            )
        }
    }

    /**
     * Supplies the collection filter factory, which is the only input that decides whether a
     * filter provider exists below.
     */
    @Provides
    @TagsPickerScope
    fun provideCollectionFilterFactory(
        collectionFactory: TagsPickerListComponentFactory<IdentifierProtocol<Any>, Any, Any, Any>?
    ): TagsPickerCollectionFilter.Factory<Any, Any, Any>? {
        // The result is null when the list factory is null, and that null in turn disables the
        // filter provider and the creation helper.
        return collectionFactory?.createFilterFactory()
    }

    /**
     * Supplies the filter provider, which reads the picker's config and display mode together with
     * the filter factory.
     */
    @Provides
    @TagsPickerScope
    fun provideCollectionFilterProvider(
        config: TagsPickerConfig,
        collectionFilterFactory: TagsPickerCollectionFilter.Factory<Any, Any, Any>?,
        mode: TagsDisplayMode
    ): TagsPickerFilterProvider? {
        // The provider is created only when a filter factory exists. The same config and mode
        // instances bound in the component factory are passed through.
        return collectionFilterFactory?.let {
            TagsPickerCollectionFilterProviderImpl(
                config,
                collectionFilterFactory,
                mode
            )
        }
    }

    /**
     * Supplies the helper that TagsPickerListComponentImpl needs in order to create tags within a
     * collection.
     */
    @Provides
    @TagsPickerScope
    fun provideTagCreationCollectionHelper(
        config: TagsPickerConfig,
        itemMapper: AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Any>, Any>, Any>?,
        filterProvider: TagsPickerFilterProvider?,
        selectedItemsInfo: TagsPickerSelectedItemsInfo
    ): TagCreationCollectionHelper? {
        // The nested lets require both itemMapper and filterProvider: if either one is null, the
        // helper is null. selectedItemsInfo is the same scoped instance that the view model's
        // mapper init receives.
        return itemMapper?.let { filterProvider?.let {
            TagCreationCollectionHelper(
                config,
                itemMapper,
                filterProvider,
                selectedItemsInfo
            )
        }
        }
    }

    /**
     * Assembles the list component used by the picker from the pieces built above. It returns null
     * unless all of them are present.
     */
    @Provides
    @TagsPickerScope
    fun provideListComponentImpl(
        listComponent: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
            TagsPickerCollectionFilter<Any, Any, Any>, IdentifierProtocol<Any>, Any, Any>?,
        itemMapper: AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Any>, Any>, Any>?,
        filterProvider: TagsPickerFilterProvider?,
        creationHelper: TagCreationCollectionHelper?,
        storage: TagsPickerCollectionStorage<IdentifierProtocol<Any>, Any, Any, Any>?
    ): TagsPickerListComponentImpl? {

        // itemMapper is missing from this check, but the `!!` below cannot fail here. A non-null
        // creationHelper is only built when itemMapper is non-null, so passing this check implies
        // itemMapper exists.
        return if (listComponent != null && storage != null && filterProvider != null && creationHelper != null) {
            // The shared mapper is wrapped in TagsPickerUniqueItemMapper for this component. Other
            // consumers, such as the view model and the creation helper, receive the unwrapped
            // instance.
            TagsPickerListComponentImpl(
                listComponent,
                filterProvider,
                TagsPickerUniqueItemMapper(itemMapper!!),
                creationHelper,
                storage
            )
        } else null
    }

    /**
     * Builds the list view model tied to the fragment, or returns null when there is no list
     * factory. The component exposes this as listVM.
     */
    @Provides
    @TagsPickerScope
    fun provideListComponentViewModel(
        listComponentFactory: TagsPickerListComponentFactory<IdentifierProtocol<Any>, Any, Any, Any>?,
        itemMapper: AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Any>, Any>, Any>?,
        fragment: Fragment,
        config: TagsPickerConfig,
        selectedItemsInfo: TagsPickerSelectedItemsInfo,
        customization: TagsPickerSelectableItemsCustomization<TagPickerItem>,
        clickDelegate: TagsPickerClickDelegate
    ): ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
            TagsPickerCollectionFilter<Any, Any, Any>, IdentifierProtocol<Any>, Any, Any>? {
        // Everything in this block runs only when the list factory is non-null. Because the
        // binding is scoped, it runs at most once per component.
        return listComponentFactory?.let {
            // The mapper must be initialized before the view model can read it. Because the mapper
            // is scoped, this init also configures the instance that the creation helper and
            // TagsPickerListComponentImpl receive.
            itemMapper!!.init(config, selectedItemsInfo, customization, clickDelegate)

            // The stub factory comes from the same list factory as the mapper and storage. It is
            // handed over through lazy, although it is already created at this point.
            listComponentFactory.createStubFactory().let { stubFactory ->
                createListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
                    TagsPickerCollectionFilter<Any, Any, Any>, IdentifierProtocol<Any>, Any, Any>(
                    fragment,
                    lazy {
                        // The cast sits inside lazy, so Kotlin evaluates it on first access by the
                        // view model rather than when this provider runs.
                        itemMapper as ItemInSectionMapper<Decorated<IdentifierProtocol<Any>, Any>,
                            Item<out Any, out RecyclerView.ViewHolder>, Any>
                    },
                    lazy { stubFactory }
                ) as ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
                    TagsPickerCollectionFilter<Any, Any, Any>, IdentifierProtocol<Any>, Any, Any>
            }
        }
    }

    /**
     * Провайдит делегат выбора. Отвечает за обработку различных событий, например нажатия на элементы пикера.
     * @param config конфигурация персонализации поведения пикера
     * @param eventsDelegate делегат для обработки событий компонента
     */
    @Provides
    @TagsPickerScope
    fun provideTagsPickerSelectionDelegate(
        config: TagsPickerConfig,
        eventsDelegate: TagsPickerEventsDelegate
    ): TagsPickerClickDelegate = TagsPickerClickDelegateImpl(config, eventsDelegate)

    /**
     * Провайдит делегат для обработки событий компонента.
     */
    @Provides
    @TagsPickerScope
    fun provideEventsDelegate(): TagsPickerEventsDelegate = TagsPickerEventsDelegateImpl()

    /**
     * Предоставляет селектор. Отвечает за сбор всех результатов выбора.
     */
    @Provides
    @TagsPickerScope
    fun provideTagsPickerDelegate(): TagsPickerDelegate = TagsPlugin.singletonComponent.tagsPickerDelegate

    /**
     * Предоставляет класс, отвечающий за кастомизацию отображения для списка элементов.
     * @param selectorCustomisation класс, отвечающий за общую персонализацию вью пикера
     */
    @Provides
    @TagsPickerScope
    fun provideSelectableItemsCustomization(
        selectorCustomisation: TagsPickerSelectionCustomization<TagPickerItem>
    ): TagsPickerSelectableItemsCustomization<TagPickerItem> =
        selectorCustomisation.getListItemsCustomization()

    /**
     * Предоставляет класс, отвечающий за кастомизацию отображения для списка выбранных элементов.
     * @param selectorCustomisation класс, отвечающий за общую кастомизацию отображения пикера
     */
    @Provides
    @TagsPickerScope
    fun provideSelectedItemsCustomization(
        selectorCustomisation: TagsPickerSelectionCustomization<TagPickerItem>
    ): TagsPickerSelectedItemsCustomization<TagPickerItem> =
        selectorCustomisation.getSelectedItemsCustomization()

    /**
     * Предоставляет адаптер для списка выбранных элементов.
     * @param clickDelegate делегат который обрабатывает нажатия на элементы списка
     * @param selectedItemsCustomization класс, отвечающий за кастомизацию отображения для списка выбранных элементов
     */
    @Provides
    @TagsPickerScope
    fun provideSelectedAdapter(
        clickDelegate: TagsPickerClickDelegate,
        selectedItemsCustomization: TagsPickerSelectedItemsCustomization<TagPickerItem>,
    ): TagsPickerSelectedItemsAdapter = TagsPickerSelectedItemsAdapterFactory(
        clickDelegate,
        selectedItemsCustomization,
    ).create()

    /**
     * Предоставляет адаптер для списка элементов.
     * @param config конфигурация персонализации поведения пикера
     * @param clickDelegate делегат который обрабатывает нажатия на элементы списка
     * @param selectedItemsCustomization класс, отвечающий за кастомизацию отображения для списка элементов
     */
    @Provides
    @TagsPickerScope
    fun provideSelectableAdapter(
        config: TagsPickerConfig,
        clickDelegate: TagsPickerClickDelegate,
        selectedItemsCustomization: TagsPickerSelectableItemsCustomization<TagPickerItem>,
    ): TagsPickerSelectableItemsAdapter = TagsPickerSelectableItemsAdapterFactory(
        config,
        clickDelegate,
        selectedItemsCustomization,
    ).create()

    /**
     * Провайдит объект для хранения информации о выбранных элементов.
     */
    @Provides
    @TagsPickerScope
    fun provideTagsPickerSelectedItemsInfo() = TagsPickerSelectedItemsInfo()

    /**
     * Провайдит маршрутизатор пикера.
     */
    @Provides
    @TagsPickerScope
    fun provideTagsPickerRouter(): TagsPickerRouter =
        TagsPickerRouterImpl()

    /**
     * The mapper is created once per component from the list factory. The helper,
     * TagsPickerListComponentImpl and the view model all get this same instance, which relies on
     * the init call in provideListComponentViewModel.
     */
    @Provides
    @TagsPickerScope
    fun provideItemMapper(
        listComponentFactory: TagsPickerListComponentFactory<IdentifierProtocol<Any>, Any, Any, Any>?
    ): AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Any>, Any>, Any>? =
        listComponentFactory?.createMapper()

    /**
     * MVIKotlin's DefaultStoreFactory is wrapped in AndroidStoreFactory, and one instance is kept
     * per component scope.
     */
    @Provides
    @TagsPickerScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory(DefaultStoreFactory())
}
