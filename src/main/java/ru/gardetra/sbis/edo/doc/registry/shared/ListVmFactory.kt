/*
 * Builds the view model of a registry list. create() reads the item mapper lazily and wraps it in
 * SectionMapperWrapper. It then pairs the wrapper with the collection view model from
 * registryComponent's state in ComponentViewModelImpl, and wraps that in
 * ListComponentViewViewModelImpl.
 */
package ru.gardetra.sbis.edo.doc.registry.shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.crud4.SectionMapperWrapper
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ComponentViewModelImpl
import ru.gardetra.sbis.crud4.view.viewmodel.ListComponentViewViewModelImpl
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.edo.doc.registry.decl.collection.DocCollectionFilter

/**
 * Фабрика вью-модели списка реестра: элементы коллекции [registryComponent] преобразуются
 * [itemMapper] в элементы списка с секциями.
 */
internal class ListVmFactory<Filter : DocCollectionFilter, Doc : IdentifierProtocol<Id>, Path : PathModel<Id, *>, Id : Any>(
    private val fragment: Fragment,
    private val itemMapper: Lazy<ItemInSectionMapper<Decorated<Doc, Id>, Item<*, *>, Id>>,
    private val registryComponent: DocRegistryComponent<Filter, Doc, Path, Id>
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: the same view model type is returned for any request and cast
     * to T without a check. The caller must therefore ask for a type that
     * ListComponentViewViewModelImpl can be assigned to. The mapper is resolved on the first
     * create, not when the factory is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ListComponentViewViewModelImpl(
            ComponentViewModelImpl(
                SectionMapperWrapper(itemMapper.value),
                registryComponent.state.collectionViewModel
            )
        ) as T
}
