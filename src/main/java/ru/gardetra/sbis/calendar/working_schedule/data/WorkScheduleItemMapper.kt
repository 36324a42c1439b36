/*
 * Turns each decorated work schedule row into a list Item. map unwraps the row's origin and
 * branches on the stored variant type to build either an employee row or a folder row. For an
 * employee row, the view holder is chosen from the listener's current opening view type. Row taps
 * go through the action delegate, while cell and shift taps go straight to the listener.
 */
package ru.gardetra.sbis.calendar.working_schedule.data

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar.generated.EmployeeViewItem
import ru.gardetra.sbis.calendar.working_schedule.ui.cell.WorkScheduleDayViewHolder
import ru.gardetra.sbis.calendar.working_schedule.ui.cell.WorkScheduleFolderViewHolder
import ru.gardetra.sbis.calendar.working_schedule.ui.cell.WorkScheduleYearMonthViewHolder
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * The click listener is the only state held here, and every created view holder receives
 * references to it.
 */
class WorkScheduleItemMapper(private val clickListener: WorkScheduleClickListener) : ItemInSectionMapper<WorkScheduleChainEmployeeItemDTO, Item<out Any, out RecyclerView.ViewHolder>, ParcelableTuple2<Long, String>> {

    /**
     * Every section is drawn without margins or dividers.
     */
    override fun mapSection(item: WorkScheduleChainEmployeeItemDTO): SectionOptions = Options(hasTopMargin = false, hasDividers = false, hasBottomMargin = false, needDrawDividerUnderFirst = false, needDrawDividerUpperLast = false)

    override fun map(item: WorkScheduleChainEmployeeItemDTO, actionDelegate: ItemActionDelegate<WorkScheduleChainEmployeeItemDTO, ParcelableTuple2<Long, String>>): Item<out Any, out RecyclerView.ViewHolder> {

        // A row with no origin data fails fast with IllegalStateException, because every later
        // step reads the variant from it.
        val data = checkNotNull(item.origin) {
            "Data is null for item $item"
        }

        val itemVariant = data.item

        // On an employee row, a tap sends a CLICK_EMPLOYEE custom action with this item.
        val options = ru.gardetra.sbis.list.view.item.Options(
            { actionDelegate.customAction(item, WorkScheduleCustomActions.CLICK_EMPLOYEE.name) },
            null, 0, false, false, true, true
        )

        // On a folder row, a tap calls openFolderClick with this item.
        val folderOptions = ru.gardetra.sbis.list.view.item.Options(
            { actionDelegate.openFolderClick(item) },
            null, 0, false, false, true
        )

        // 0 - сотрудник, 1 - папка
        return when (itemVariant.storedType) {
            0 -> {
                // The view type is read each time a row is mapped, so rows mapped after a change
                // get the new layout.
                val openingViewType = clickListener.getOpeningViewType()
                // A payload that is not an EmployeeViewItem falls back to a default instance, both
                // here and for the item data.
                val selectionComparable = SelectionComparable(itemVariant.getValue() as? EmployeeViewItem ?: EmployeeViewItem())
                Item(
                    data = itemVariant.getValue() as? EmployeeViewItem ?: EmployeeViewItem(),
                    viewHolderHelper = when (openingViewType) {
                        // DAY uses a shift view that reports taps through onShiftClick. Every
                        // other type gets cell click and long-click callbacks plus the type
                        // itself.
                        OpeningViewType.DAY -> WorkScheduleDayViewHolder(onShiftClick = clickListener::onShiftClick)
                        else -> WorkScheduleYearMonthViewHolder(
                            viewMode = openingViewType,
                            onCellClick = clickListener::onCellClick,
                            onCellLongClick = clickListener::onCellLongClick
                        )
                    },
                    comparable = selectionComparable,
                    options = options
                )
            }
            // A folder row keeps the whole decorated origin as its data and has no comparable. Any
            // other stored type throws.
            1 -> {
                Item(
                    data = data,
                    viewHolderHelper = WorkScheduleFolderViewHolder(),
                    options = folderOptions
                )
            }
            else -> throw IllegalStateException("Неизвестный тип ячейки $item")
        }

    }

    /**
     * Two employee rows count as the same only if both person UUID and chain id match, so the same
     * person in two chains counts as two rows.
     */
    class SelectionComparable(val item: EmployeeViewItem) : ComparableItem<EmployeeViewItem> {
        override fun areTheSame(otherItem: EmployeeViewItem): Boolean =
            item.personUuid == otherItem.personUuid &&
                    item.chainId == otherItem.chainId
    }
}
