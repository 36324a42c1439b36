/*
 * Turns each ExpenseItemDto into a bindable row for a sectioned list. The DTO is first copied into
 * an ExpenseItemsVM, then wrapped with the calendar_expense_item layout and a click action that
 * hands the original DTO back to the caller. Every section gets the same options, with no top
 * margin and no dividers.
 */
package ru.gardetra.sbis.calendar.expense_items.domain.mapper

import ru.gardetra.sbis.calendar.expense_items.R
import ru.gardetra.sbis.calendar.expense_items.data.ExpenseItemsVM
import ru.gardetra.sbis.calendar.expense_items.presentation.di.ExpenseItemsScope
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto

@ExpenseItemsScope
internal class ExpenseItemsMapper : ItemInSectionMapper<ExpenseItemDto, Item<*, *>> {

    /**
     * The view model is built first and then wrapped. The click reports the DTO rather than the
     * view model, so the caller gets the full record, including fields the view model leaves out.
     */
    override fun map(item: ExpenseItemDto, defaultClickAction: (ExpenseItemDto) -> Unit): BindingItem<out ExpenseItemsVM> {
        val mappedItem = map(item)

        return mappedItem.toBind(
            item = item,
            defaultClickAction = defaultClickAction
        )
    }

    /**
     * The argument is ignored, so the options do not depend on the item.
     */
    override fun mapSection(item: ExpenseItemDto): ru.gardetra.sbis.list.view.section.Options {
        return ru.gardetra.sbis.list.view.section.Options(
            hasTopMargin = false,
            hasDividers = false
        )
    }

    /**
     * The click lambda captures this row's own DTO, so each row reports its own record. The row is
     * also marked as not movable.
     */
    private fun ExpenseItemsVM.toBind(
        item: ExpenseItemDto,
        defaultClickAction: (ExpenseItemDto) -> Unit
    ) = BindingItem(
        item = this,
        layoutId = R.layout.calendar_expense_item,
        options = Options(
            clickAction = {
                defaultClickAction(item)
            },
            isMovable = false
        )
    )

    /**
     * Only these six fields reach the view model.
     */
    private fun map(dto: ExpenseItemDto): ExpenseItemsVM {
        return ExpenseItemsVM(
            id = dto.id,
            docId = dto.docId,
            isSection = dto.isSection,
            parentId = dto.parentId,
            expenseItemDescription = dto.expenseItemDescription,
            dailyAllowance = dto.dailyAllowance
        )
    }
}
