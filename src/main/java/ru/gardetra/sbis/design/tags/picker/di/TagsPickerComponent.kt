package ru.gardetra.sbis.design.tags.picker.di

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.tags.picker.contract.TagsControllerWrapper
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionFilter
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCustomSourceDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.customization.selected.adapter.TagsPickerSelectedItemsAdapter
import ru.gardetra.sbis.design.tags.picker.data.TagsDisplayMode
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerController
import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerEventsDelegate
import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Dagger-компонент для фичи tags-picker
 */
@Component(
    modules = [
        TagsPickerModule::class
    ],
    dependencies = [
        CommonSingletonComponent::class
    ]
)
/**
 * All providers marked with this scope run at most once per component instance, so every consumer
 * in one picker shares the same adapter, delegates, mapper and list view model.
 */
@TagsPickerScope
internal interface TagsPickerComponent {

    /**
     * Because their providers are scoped, these members return the same instances that are
     * injected into the controller built through the injector.
     */
    val selectedItemsAdapter: TagsPickerSelectedItemsAdapter
    val viewFactory: TagsPickerView.Factory
    val controllerWrapper: TagsControllerWrapper
    val eventsDelegate: TagsPickerEventsDelegate
    /**
     * This is null when no collection dependencies provider was passed, as in custom-source mode,
     * because the whole list chain starts from the nullable list component factory.
     */
    val listVM: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, TagsPickerCollectionFilter<Any, Any, Any>, IdentifierProtocol<Any>, Any, Any>?

    fun injector(): Injector

    /**
     * Фабрика для создания [TagsPickerComponent]
     */
    @Component.Factory
    interface Factory {
        /**
         * Создать [TagsPickerComponent].
         * @param fragment фрагмент из которого создается компонент
         * @param config конфигурация персонализации поведения компонента
         * @param collectionDependenciesProvider провайдер зависимостей для работы с данными (обязателен для работы компонента в режиме [TagsPickerConfig.CollectionSource])
         * @param customSourceDependenciesProvider провайдер зависимостей для работы с данными (обязателен для работы компонента в режиме [TagsPickerConfig.CustomSource])
         * @param viewFactory фабрика для работы с преобразованием items и view
         */
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance fragment: Fragment,
            @BindsInstance config: TagsPickerConfig,
            @BindsInstance mode: TagsDisplayMode,
            @BindsInstance collectionDependenciesProvider: TagsPickerCollectionDependenciesFactory.Provider?,
            @BindsInstance customSourceDependenciesProvider: TagsPickerCustomSourceDependenciesFactory.Provider?,
            @BindsInstance viewFactory: TagsPickerView.Factory
        ): TagsPickerComponent
    }

    /**
     * Прозрачник для связи фрагмента с компонентом TagsPickerComponent.
     */
    @AssistedFactory
    interface Injector {
        /**
         * Dagger generates this factory. Each call builds a new controller, and the given fragment
         * goes to its assisted parameter instead of coming from the graph.
         */
        fun inject(fragment: Fragment): TagsPickerController
    }
}
