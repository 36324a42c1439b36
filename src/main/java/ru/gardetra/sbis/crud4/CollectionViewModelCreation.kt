/*
 * Creates Android view models for a hierarchical collection list and keeps them in the owner's
 * ViewModelStore, so repeated calls with the same owner and key return the stored instances. The
 * collection model is the base. The component model wraps it together with a section-aware mapper,
 * and the list model wraps the component model. All three are stored under the same key with
 * different kinds. Each stored model is requested as ViewModel and cast back to the caller's
 * generic type.
 */
package ru.gardetra.sbis.crud4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.viewmodel.CollectionViewModelImpl
import ru.gardetra.sbis.crud4.view.viewmodel.ComponentViewModelImpl
import ru.gardetra.sbis.crud4.view.viewmodel.ListComponentViewViewModelImpl
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Default viewPostSize passed to CollectionViewModelImpl when the caller gives none.
 */
private const val DEFAULT_VIEW_POST_SIZE = 20

/**
 * Создать (или получить сохранённую в [owner] под ключом [key]) модель представления иерархической коллекции.
 * Коллекцию модели задаёт её хозяин через [CollectionViewModel.setCollection].
 */
fun <FILTER, SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, PATH_MODEL, IDENTIFIER> createCollectionViewModel(
    owner: ViewModelStoreOwner,
    stubFactory: Lazy<StubFactory> = lazy { DefaultStubViewContentFactory() },
    viewPostSize: Int = DEFAULT_VIEW_POST_SIZE,
    key: String? = null
): CollectionViewModel<FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER> =
    provide(owner, key, "collection") {
        // Runs only when no "collection" model is stored under this key yet; otherwise the stored
        // one is returned, and stubFactory and viewPostSize of this call are not used.
        CollectionViewModelImpl<FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER>(stubFactory, viewPostSize)
    }

/**
 * Создать (или получить сохранённую в [owner] под ключом [key]) модель представления для View-компонента
 * списка: элементы коллекции преобразуются [mapper] в элементы списка с секциями.
 */
fun <OUTPUT_ITEM : ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, PATH_MODEL, IDENTIFIER> createListComponentViewViewModel(
    owner: ViewModelStoreOwner,
    mapper: Lazy<ItemInSectionMapper<Decorated<SOURCE_ITEM, IDENTIFIER>, Item<out Any, out RecyclerView.ViewHolder>, IDENTIFIER>>,
    stubFactory: Lazy<StubFactory> = lazy { DefaultStubViewContentFactory() },
    viewPostSize: Int = DEFAULT_VIEW_POST_SIZE,
    key: String? = null
): ListComponentViewViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER> {
    // The collection model must be obtained first because the component model's constructor takes
    // it; it is shared with any direct createCollectionViewModel call that uses the same owner and
    // key.
    val collectionViewModel = createCollectionViewModel<FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER>(owner, stubFactory, viewPostSize, key)
    val componentViewModel = provide(owner, key, "component") {
        // mapper.value is read only here, so the Lazy mapper is evaluated only when the component
        // model is first created.
        ComponentViewModelImpl(SectionMapperWrapper(mapper.value), collectionViewModel)
    }
    @Suppress("UNCHECKED_CAST")
    return provide(owner, key, "list") {
        ListComponentViewViewModelImpl(componentViewModel)
    } as ListComponentViewViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER>
}

/**
 * Получить сохранённую в хранилище под ключом [viewModelKey] модель представления для View-компонента списка
 * или создать её фабрикой [factory].
 */
fun <OUTPUT_ITEM : ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, PATH_MODEL, IDENTIFIER> ViewModelStoreOwner.createListComponentViewViewModel(
    factory: ViewModelProvider.Factory,
    viewModelKey: String
): ListComponentViewViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER> {
    // The factory receives ViewModel::class.java, so it must build the list model itself;
    // viewModelKey is used as given, without the prefix that provide adds.
    @Suppress("UNCHECKED_CAST")
    return ViewModelProvider(this, factory)[viewModelKey, ViewModel::class.java]
        as ListComponentViewViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER>
}

@Suppress("UNCHECKED_CAST")
private fun <VM : ViewModel> provide(owner: ViewModelStoreOwner, key: String?, kind: String, create: () -> VM): VM {
    // The factory ignores modelClass and always returns what create builds, cast to the requested
    // type.
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
    }
    // The key has the form "ru.gardetra.sbis.crud4:<kind>:<key>"; for example, kind "list" with
    // key "orders" gives "ru.gardetra.sbis.crud4:list:orders", and a null key gives the same entry
    // as an empty one.
    return ViewModelProvider(owner, factory)["ru.gardetra.sbis.crud4:$kind:${key.orEmpty()}", ViewModel::class.java] as VM
}
