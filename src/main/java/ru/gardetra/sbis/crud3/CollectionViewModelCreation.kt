package ru.gardetra.sbis.crud3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.crud3.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.viewmodel.CollectionViewModelImpl
import ru.gardetra.sbis.crud3.view.viewmodel.ComponentViewModelImpl
import ru.gardetra.sbis.crud3.view.viewmodel.ListComponentViewViewModelImpl
import ru.gardetra.sbis.list.view.item.Item

private const val DEFAULT_PAGE_SIZE = 60
private const val DEFAULT_VIEW_POST_SIZE = 20

/**
 * Создать (или получить сохранённую в [owner] под ключом [key]) модель представления коллекции,
 * которую создаёт и листает [wrapper].
 */
fun <COLLECTION, OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, ITEM> createCollectionViewModel(
    owner: ViewModelStoreOwner,
    wrapper: Lazy<Wrapper<COLLECTION, OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, ITEM>>,
    stubFactory: Lazy<StubFactory>,
    pageSize: Int = DEFAULT_PAGE_SIZE,
    viewPostSize: Int = DEFAULT_VIEW_POST_SIZE,
    key: String? = null
): CollectionViewModel<FILTER, ITEM> =
    provide(owner, key, "collection") { CollectionViewModelImpl(wrapper, stubFactory, pageSize, viewPostSize) }

/**
 * Создать (или получить сохранённую) модель представления коллекции, элементы которой [mapper] преобразует в
 * элементы списка [OUTPUT_ITEM]; [filter] - начальный фильтр, с которым коллекция загружается сразу.
 */
fun <COLLECTION, OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, ITEM, OUTPUT_ITEM : Any> ViewModelStoreOwner.createComponentViewModel(
    serviceWrapper: Lazy<Wrapper<COLLECTION, OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, ITEM>>,
    mapper: Lazy<ItemMapper<ITEM, OUTPUT_ITEM>>,
    stubFactory: Lazy<StubFactory> = lazy { DefaultStubViewContentFactory() },
    pageSize: Int = DEFAULT_PAGE_SIZE,
    viewPostSize: Int = DEFAULT_VIEW_POST_SIZE,
    key: String? = null,
    filter: Lazy<FILTER>? = null
): ComponentViewModel<OUTPUT_ITEM, FILTER, ITEM> where ITEM : Any {
    val collectionViewModel = createCollectionViewModel(this, serviceWrapper, stubFactory, pageSize, viewPostSize, key)
    // Новая модель сразу загружает коллекцию с фильтром [filter], если он задан.
    return provide(this, key, "component") {
        ComponentViewModelImpl(mapper.value, collectionViewModel).also { filter?.let { collectionViewModel.reset(it.value) } }
    }
}

/**
 * Создать (или получить сохранённую) модель представления для View-компонента списка: элементы коллекции
 * преобразуются [mapper] в элементы списка с секциями.
 */
fun <COLLECTION, OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, ITEM : Any> createListComponentViewViewModel(
    viewModelStoreOwner: ViewModelStoreOwner,
    wrapper: Lazy<Wrapper<COLLECTION, OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, ITEM>>,
    mapper: Lazy<ItemInSectionMapper<ITEM, Item<*, RecyclerView.ViewHolder>>>,
    stubFactory: Lazy<StubFactory> = lazy { DefaultStubViewContentFactory() },
    pageSize: Int = DEFAULT_PAGE_SIZE,
    viewPostSize: Int = DEFAULT_VIEW_POST_SIZE,
    key: String? = null
): ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, FILTER, ITEM> {
    val componentViewModel = viewModelStoreOwner.createComponentViewModel(
        wrapper,
        lazy { SectionMapperWrapper(mapper.value) },
        stubFactory,
        pageSize,
        viewPostSize,
        key
    )
    return provide(viewModelStoreOwner, key, "list") { ListComponentViewViewModelImpl(componentViewModel) }
}

/**
 * Создать (или получить сохранённую) модель компонента поверх модели коллекции, которую даёт
 * [coreCollectionStoreFactory]: элементы коллекции преобразуются [mapper].
 */
fun <FILTER, ITEM : Any, OUTPUT_ITEM : Any> createComponentViewModel(
    viewModelStoreOwner: ViewModelStoreOwner,
    mapper: Lazy<ItemMapper<ITEM, OUTPUT_ITEM>>,
    key: String? = null,
    coreCollectionStoreFactory: () -> CollectionViewModel<FILTER, ITEM>
): ComponentViewModel<OUTPUT_ITEM, FILTER, ITEM> =
    provide(viewModelStoreOwner, key, "component") { ComponentViewModelImpl(mapper.value, coreCollectionStoreFactory()) }

/**
 * Создать (или получить сохранённую) модель представления для View-компонента списка поверх модели
 * компонента, которую даёт [createComponentViewModel].
 */
fun <FILTER, ITEM> createListComponentViewViewModel(
    fragment: ViewModelStoreOwner,
    key: String? = null,
    createComponentViewModel: () -> ComponentViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, FILTER, ITEM>
): ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, FILTER, ITEM> =
    provide(fragment, key, "list") { ListComponentViewViewModelImpl(createComponentViewModel()) }

@Suppress("UNCHECKED_CAST")
private fun <VM : ViewModel> provide(owner: ViewModelStoreOwner, key: String?, kind: String, create: () -> VM): VM {
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
    }
    return ViewModelProvider(owner, factory)["ru.gardetra.sbis.crud3:$kind:${key.orEmpty()}", ViewModel::class.java] as VM
}
