/*
 * Base for factories that build the task registry's hierarchical collection. The base class
 * accepts the UI filter and an Int page size. A subclass converts the filter to its controller
 * type, and the page size is widened to Long before the subclass builds the collection.
 */
package ru.gardetra.sbis.tasks.registry.variation.list

import android.annotation.SuppressLint

import androidx.annotation.MainThread

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.edo.doc.registry.decl.collection.DocCollectionFactory
import ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryModel

@SuppressLint("TensorControllerEntityLeakIssue")
abstract class TasksRegistryCollectionFactory<
        CONTROLLER_FILTER,
        UI_FILTER : TasksRegistryCollectionFilter
        >: DocCollectionFactory<
            UI_FILTER,
            ParcelableTuple1<UUID>,
            TasksRegistryModel,
            > {

    @MainThread
    override fun dispose() {
        super.dispose()
    }

    // Subclasses map the UI filter to the controller's filter type here. It is called once for
    // each collection build.
    abstract fun createFilter(newFilter: UI_FILTER): CONTROLLER_FILTER

    abstract fun createCollection(filter: CONTROLLER_FILTER, pageSize: Long): HierarchyCollectionOfTasksRegistryModel

    // Final, so every build goes through createFilter. For example, a pageSize of 39 reaches the
    // subclass as 39L.
    final override fun createCollection(
        filter: UI_FILTER,
        pageSize: Int
    ): HierarchyCollectionOfTasksRegistryModel {
        return createCollection(
            filter = createFilter(filter),
            pageSize = pageSize.toLong()
        )
    }
}
