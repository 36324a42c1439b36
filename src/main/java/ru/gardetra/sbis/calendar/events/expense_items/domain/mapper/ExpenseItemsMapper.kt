/*
 * Turns each expense item DTO into a list row. The public map first copies the DTO's fields into
 * an ExpenseItemsVM through the private one-argument map overload. toBind then wraps that model in
 * a BindingItem with the expense item layout. The row's click action passes the original DTO, not
 * the view model, to the given listener, and rows cannot be moved.
 */
package ru.gardetra.sbis.calendar.events.expense_items.domain.mapper

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.events.expense_items.R
import ru.gardetra.sbis.calendar.events.expense_items.data.ExpenseItemsVM
import ru.gardetra.sbis.calendar.events.expense_items.presentation.di.ExpenseItemsScope
import ru.gardetra.sbis.calendar.generated.ExpenseItemDto
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * The class keeps no state, so each map call builds a fresh view model and binding item.
 */
@ExpenseItemsScope
internal class ExpenseItemsMapper :
    ItemInSectionMapper<ExpenseItemDto, Item<*, RecyclerView.ViewHolder>> {

    /**
     * Маппинг статьи расхода [ExpenseItemDto] в биндинг
     */
    private fun toBind(
        vm: ExpenseItemsVM,
        dto: ExpenseItemDto,
        onItemClick: (ExpenseItemDto) -> Unit,
    ) =
        BindingItem(
            item = vm,
            layoutId = R.layout.calendar_expense_item,
            options = Options(
                clickAction = { onItemClick(dto) },
                isMovable = false
            )
        ) as Item<*, RecyclerView.ViewHolder>

    /**
     * Маппинг статьи расхода [ExpenseItemDto] в [BindingItem]
     */
    override fun map(input: ExpenseItemDto, onClickListener: (ExpenseItemDto) -> Unit): Item<*, RecyclerView.ViewHolder> =
        toBind(map(input), input, onClickListener)

    /**
     * Маппинг статьи расхода [ExpenseItemDto] в [ExpenseItemsVM]
     */
    private fun map(dto: ExpenseItemDto) = ExpenseItemsVM(
        id = dto.id,
        docId = dto.docId,
        isSection = dto.isSection,
        parentId = dto.parentId,
        expenseItemDescription = dto.expenseItemDescription,
    )

}
