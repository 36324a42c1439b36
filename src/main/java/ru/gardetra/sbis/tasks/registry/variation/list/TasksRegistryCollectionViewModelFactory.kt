/*
 * Builds the Crud4 collection view model for the task registry. Its types are the filter, the
 * registry model, a path model keyed by a UUID tuple with string-map data, and that UUID tuple.
 */
package ru.gardetra.sbis.tasks.registry.variation.list

import androidx.lifecycle.ViewModelStoreOwner

import java.util.HashMap
import java.util.UUID

import kotlin.Lazy

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.CollectionViewModel
import ru.gardetra.sbis.crud4.createCollectionViewModel
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.edo.doc.registry.decl.collection.DocCollectionViewModelFactory
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryModel
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Основная реализация фабрики вью модели для коллекции.
 * Строит коллекцию на основе Crud4.
 */
class TasksRegistryCollectionViewModelFactory<F : TasksRegistryCollectionFilter>(
    private val stubFactory: Lazy<StubFactory>
): DocCollectionViewModelFactory<F, TasksRegistryModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> {

    /**
     * Every argument passes straight through to createCollectionViewModel. The stub factory stays
     * a Lazy, so it is not created here. The generic types are inferred from the declared return
     * type.
     */
    override fun createDocCollectionViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        viewPostSize: Int,
        viewModelKey: String
    ): CollectionViewModel<F, TasksRegistryModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> {
        return createCollectionViewModel(
            owner = viewModelStoreOwner,
            stubFactory = stubFactory,
            viewPostSize = viewPostSize,
            key = viewModelKey
        )
    }
}
