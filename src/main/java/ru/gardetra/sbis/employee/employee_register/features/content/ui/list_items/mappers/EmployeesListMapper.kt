/*
 * Turns each decorated employee-register record into a list item for the screen. map looks at the
 * record's path first: a non-empty path becomes a sticky breadcrumb PathItem through PathUIMapper.
 * Otherwise the variant value is sent to employee or folder conversion with the matching UI
 * mapper, the pools holder and the event bus. Path clicks and the employee and folder conversions
 * all use the one DebounceActionHandler instance, and events go out through the shared EventBus.
 * Every section gets the same options, with no top margin and no dividers.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.mappers

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.employee.employee_register.features.content.di.EmployeesFragmentScope
import ru.gardetra.sbis.employee.employee_register.features.content.domain.FilterProvider
import ru.gardetra.sbis.employee.employee_register.features.content.domain.mappers.toDomainModel
import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.Path
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.EmployeesListPoolsHolder
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.path.PathItem
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.Event
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EventBus
import ru.gardetra.sbis.employees.generated.HEmployeeViewItem
import ru.gardetra.sbis.employees.generated.HFolderViewItem
import ru.gardetra.sbis.employees.generated.HViewEmployee
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.service.generated.Decorated

@ExcludeFromCoverageGenerated
@EmployeesFragmentScope
internal class EmployeesListMapper @Inject constructor(
    private val employeesPoolsHolder: EmployeesListPoolsHolder,
    private val employeeUiMapper: EmployeeUIMapper,
    private val folderUiMapper: FolderUIMapper,
    private val pathUIMapper: PathUIMapper,
    internal val eventBus: EventBus<Event>,
    private val filterProvider: FilterProvider
) : ItemInSectionMapper<Decorated<HViewEmployee, ParcelableTuple1<UUID>>, Item<*, out ViewHolder>, ParcelableTuple1<UUID>> {

    /**
     * One instance per mapper: path clicks go through it, and it is passed into the employee and
     * folder conversions, so all their click actions go through the same handler.
     */
    private val debounceActionHandler = DebounceActionHandler(1200)

    private val sectionOptions = Options(
        hasTopMargin = false,
        hasDividers = false
    )

    override fun map(
        item: Decorated<HViewEmployee, ParcelableTuple1<UUID>>,
        actionDelegate: ItemActionDelegate<Decorated<HViewEmployee, ParcelableTuple1<UUID>>, ParcelableTuple1<UUID>>
    ): Item<*, out ViewHolder> {
        // A record without origin fails here with a NullPointerException, so callers must pass
        // only decorated records whose origin is set.
        val employee = item.origin!!
        val variant = employee.item
        val employeePath = employee.path
        // A null path and an empty path are treated alike: both fall through to mapping by variant
        // type.
        return if (employeePath != null && employeePath.isNotEmpty()) {
            employeePath.map {
                it.toDomainModel()
            }.toListItem(employee.id)
        } else {
            // Only HEmployeeViewItem and HFolderViewItem are supported; any other variant throws
            // an IllegalStateException from error(), and the list cannot show it.
            when (val value = variant.value) {
                is HEmployeeViewItem -> value.toDomainModel().toListItem(
                    employee.id,
                    employeeUiMapper,
                    filterProvider,
                    employeesPoolsHolder,
                    eventBus,
                    debounceActionHandler
                )
                is HFolderViewItem -> value.toDomainModel(employee.identifier.field0)
                    .toListItem(
                        employee.parent?.field0,
                        folderUiMapper,
                        employeesPoolsHolder,
                        eventBus,
                        debounceActionHandler
                    )
                else -> error("Не поддержан новый тип варианта для реестра сотрудников $value")
            }
        }
    }

    /**
     * The breadcrumb item takes the record id as its cell id, and isSticky keeps it pinned while
     * the list scrolls.
     */
    private fun List<Path>.toListItem(
        cellUUID: UUID
    ): Item<*, out ViewHolder> {
        return pathUIMapper.map(this, cellUUID).let {
            PathItem(
                it,
                options = ru.gardetra.sbis.list.view.item.Options(
                    clickAction = {
                        withDebounce {
                            // The tap is wrapped in withDebounce, so repeated taps that fall
                            // inside the handler's window do not send several PathClick events.
                            eventBus.sendEvent(Event.PathClick(it))
                        }
                    },
                    isSticky = true
                )
            )
        }
    }

    private fun withDebounce(action: () -> Unit) {
        debounceActionHandler.handle {
            action()
        }
    }

    /**
     * Returns the same Options object for every record, so all sections look alike.
     */
    override fun mapSection(item: Decorated<HViewEmployee, ParcelableTuple1<UUID>>): Options = sectionOptions
}
