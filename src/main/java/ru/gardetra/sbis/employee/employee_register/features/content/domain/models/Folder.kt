/*
 * Holds one folder of the employee register and turns it into an item for a RecyclerView-based
 * list. toListItem first maps the folder and its parent folder UUID to a UI model through
 * FolderUIMapper. It then wraps that model in an EmployeeFolderListItem, together with a
 * view-holder helper built on the shared pools holder. Its Options carry a lambda that sends a
 * FolderClick event through the given EventBus. The caller passes every collaborator on each call,
 * and the class keeps no state beyond its immutable fields.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.domain.models

import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.EmployeesListPoolsHolder
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.folders.EmployeeFolderItemViewHolderHelper
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.folders.EmployeeFolderListItem
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.mappers.FolderUIMapper
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.Event
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EventBus
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

@ExcludeFromCoverageGenerated
internal data class Folder(
    val uuid: UUID,
    val name: String,
    val chiefName: String,
    val employeesCount: Long,
    val hasSubFolders: Boolean,
    val faceId: Long,
    val highlight: List<Int>,
    val dismissalDate: Date?,
    val index: Long
) {

    /**
     * parentFolderUUID may be null, and it is handed unchanged to the mapper along with this
     * folder.
     */
    fun toListItem(
        parentFolderUUID: UUID?,
        folderUiMapper: FolderUIMapper,
        employeesPoolsHolder: EmployeesListPoolsHolder,
        eventBus: EventBus<Event>,
        debounceActionHandler: DebounceActionHandler
    ): Item<out Any, out RecyclerView.ViewHolder> {
        val employeeFolderModel = folderUiMapper.mapEmployeeFolder(this, parentFolderUUID)
        return EmployeeFolderListItem(
            employeeFolderModel = employeeFolderModel,
            employeeFolderItemViewHolderHelper = EmployeeFolderItemViewHolderHelper(employeesPoolsHolder),
            options = Options(
                {
                    // The click lambda captures employeeFolderModel, so every FolderClick event
                    // carries the same model instance that the row was built from, not a fresh
                    // mapping.
                    debounceActionHandler.handle {
                        eventBus.sendEvent(Event.FolderClick(employeeFolderModel))
                    }
                },
                null,
                0,
                false,
                false,
                true
            )
        )
    }

}
