/*
 * Maps tasks to list items for the subtask list, one item per task, in the same order. Each item
 * comes from DocumentListItemFactory and gets two click actions. Tapping the task reports its
 * DocumentMainDetails, and tapping the person reports the uuid of the first accent face that has
 * one.
 */
package ru.gardetra.sbis.subdocs.impl

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.document.decl.DocumentMainDetailsFactory
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.faces.getPhotoUrlByPhotoId
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.subdocs.impl.item.SubdocsItemOptions
import ru.gardetra.sbis.document.decl.DocumentMainDetails

/**
 * Фабрика для создания списка подзадач
 */
internal class SubdocsFactory(context: Context) {
    private val listItemFactory = DocumentListItemFactory(context, ::getPhotoUrlByPhotoId)

    /**
     * Метод создания элементов списка из подзадач
     */
    fun create(
        list: List<Task>,
        onSubdocClick: (DocumentMainDetails) -> Unit,
        onPersonClick: (UUID) -> Unit
    ): List<Item<out Any, out RecyclerView.ViewHolder>> {
        // Every task must carry registry data, otherwise the map throws on the non-null assertion.
        return list.map { taskInfo ->
            val taskRegistryData = taskInfo.taskRegistryData!!
            val listItem = listItemFactory.create(taskInfo, taskRegistryData)
            val docDetails = DocumentMainDetailsFactory.create(taskInfo)

            // Details are built once per item and captured, so a click reports the task as it was
            // when the list was built.
            val action: (() -> Unit) = { onSubdocClick(docDetails) }
            listItem.actionOnTaskClick.set(action)

            // Picks the first accent face that has a uuid; when none has one, the person action
            // does nothing.
            val actionOnPersonClick = taskRegistryData.accentFaces.firstNotNullOfOrNull {
                it.uuid?.let { personUuid -> { onPersonClick(personUuid) } }
            } ?: { Unit }
            listItem.actionOnPersonClick.set(actionOnPersonClick)

            listItem.createWrapper(R.layout.subdocs_impl_item, SubdocsItemOptions)
        }
    }
}
