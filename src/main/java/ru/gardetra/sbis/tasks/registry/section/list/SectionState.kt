/*
 * Holds one lazily created collection storage for a section, plus the folder id the section is
 * checking. The first `changeFilter` call builds the storage from the tasks registry provider with
 * a single forward page. Later calls reuse that storage and only swap its filter, and `collection`
 * reads the storage's current value. `hibernateStorage` hibernates the storage and then passes it
 * to the subclass hook `doAfterHibernateStorage`. `getRawFolderId` reads the folder from a filters
 * controller, so `isRawFolderIdTheSame` can compare it with `folderId`.
 */
package ru.gardetra.sbis.tasks.registry.section.list

import android.annotation.SuppressLint
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl
import ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter
import ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryCollectionFilter
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryFilters
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyPagination
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.PaginationUnit

/**
 * Состояние секции.
 */
@SuppressLint("TensorControllerEntityLeakIssue")
abstract class SectionState {
    /** Id проверяемой папки. */
    var folderId: UUID = UUIDUtils.NIL_UUID

    /**
     * Stays null until the first `changeFilter` call, and nothing in this class sets it back to
     * null.
     */
    private var collectionStorage: CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter? = null

    /**
     * Uses a safe cast, so this is null both before the storage exists and when the storage's
     * current value is not a hierarchy collection.
     */
    val collection: HierarchyCollectionOfTasksRegistryModel?
        get() = collectionStorage?.get() as? HierarchyCollectionOfTasksRegistryModel

    /**
     * Return id of the folder selected in the raw filter.
     * @return id of the filtered folder or NIL_UUID if the filter is not by folder.
     */
    fun getRawFolderId(controller: TasksFiltersCtrl): UUID {
        // Reads the controller's current result filter without changing the controller.
        val filterParams = controller.resultFilter
        val filters: TasksRegistryFilters = filterParams.filters
        // Only a folder filter gives a real id. An executed-tasks filter and every other filter
        // both give NIL_UUID, so callers cannot tell them apart from the result. The `!!` throws
        // if the folder flag is set but its field is null.
        return if (filters.isFolderTasksRegistryFilter()) {
            filters.fieldFolderTasksRegistryFilter!!.filterByFolder
        } else if (filters.isExecutedTasksRegistryFilter()) {
            UUIDUtils.NIL_UUID
        } else {
            UUIDUtils.NIL_UUID
        }
    }

    /**
     * Also true when no folder filter is active and `folderId` still holds its default NIL_UUID.
     */
    fun isRawFolderIdTheSame(controller: TasksFiltersCtrl): Boolean {
        return folderId == getRawFolderId(controller)
    }

    fun changeFilter(
        filter: TasksRegistryCollectionFilter,
        pageSize: Long
    ): HierarchyCollectionOfTasksRegistryModel {
        // When storage already exists, only its filter changes and `pageSize` is ignored, so a new
        // page size takes effect only on first creation.
        collectionStorage?.let {
            return it.changeFilter(filter) as HierarchyCollectionOfTasksRegistryModel
        }
        val controllerFilter = filter
        // Builds one pagination unit with its nullable arguments left null, asking for `pageSize`
        // items in the FORWARD direction.
        val pages = HierarchyPagination<ParcelableTuple1<UUID>, UUID>(
            arrayListOf(
                PaginationUnit(
                    null,
                    Pagination(null, DirectionType.FORWARD, pageSize)
                )
            )
        )
        // The provider is indexed by filter and pagination. The hard cast throws if it returns a
        // different storage type.
        collectionStorage = TasksRegistryProvider.instance().crud4TasksStorageProvider()[controllerFilter, pages]
                as CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter
        // Unlike the `collection` getter, this cast is not safe and throws on a mismatched type.
        return collectionStorage!!.get() as HierarchyCollectionOfTasksRegistryModel
    }

    /**
     * Does nothing if storage was never created. The hook runs only after `hibernate()` has
     * returned.
     */
    fun hibernateStorage() {
        collectionStorage?.apply {
            hibernate()
            doAfterHibernateStorage(this)
        }
    }

    fun isStorageNotInitialized(): Boolean = collectionStorage == null

    /**
     * Метод, вызываемый после перевода [collectionStorage] в гибернацию.
     * @param storage коллекция данной секции, переведенная в гибернацию.
     */
    abstract fun doAfterHibernateStorage(storage: CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter)
}
