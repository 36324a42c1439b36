package ru.gardetra.sbis.edo.doc.registry.decl

import ru.gardetra.sbis.edo.doc.registry.decl.collection.DocCollectionFactory
import ru.gardetra.sbis.edo.doc.registry.decl.collection.DocCollectionFilter
import ru.gardetra.sbis.edo.doc.registry.decl.collection.DocCollectionViewModelFactory
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryFoldersConfig
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Конфигурационный класс для инициализации абстрактного реестра документов.
 *
 * @param filterFactory фабрика фильтров [DocCollectionFilter]
 * @param pageSize размер страницы загрузки
 * @param viewPostSize размер для дозагрузок по скроллу
 * @param collectionFactory фабрика для создания коллекций документов
 * @param collectionViewModelFactory фабрика для создания вью-моделей коллекций
 * @param isSearchableCollection признак на возможность поиска в выбранной коллекции
 * @param foldersConfig конфигурация папок
 * @param createCollectionOnInit признак на создание коллекции при инициализации реестра
 */
class DocRegistryComponentInitConfig<Filter, Doc, Path, Id>(
    val filterFactory: DocCollectionFilter.Factory<Filter>,
    val pageSize: Int = 30,
    val viewPostSize: Int = 10,
    val collectionFactory: DocCollectionFactory<Filter, Id, Doc>,
    val collectionViewModelFactory: DocCollectionViewModelFactory<Filter, Doc, Path, Id>,
    val isSearchableCollection: Boolean,
    val foldersConfig: DocRegistryFoldersConfig?,
    val createCollectionOnInit: Boolean = true,
) where Id : Any, Filter : DocCollectionFilter, Doc : IdentifierProtocol<Id>, Path : PathModel<Id, *>
