package ru.gardetra.sbis.calendar.expense_items.data

import java.util.UUID

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * VM адаптеров списков статей расходов
 * @property id
 * @property docId идентификатор статьи расходов
 * @property isSection признак "папка"
 * @property parentId идентификатор папки, в которой находится статья расходов
 * @property expenseItemDescription наименование статьи расходов
 * @property dailyAllowance суточные
 */
data class ExpenseItemsVM(
    var id: UUID,
    var docId: Long,
    var isSection: Boolean,
    var parentId: Long?,
    var expenseItemDescription: String,
    val dailyAllowance: Boolean
) : ComparableItem<ExpenseItemsVM> {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; a copied item
     * starts with no click action.
     */
    var iconClickAction: (() -> Unit)? = null

    /**
     * Items count as the same by description alone, so two entries with equal names but different
     * id or docId match.
     */
    override fun areTheSame(otherItem: ExpenseItemsVM): Boolean {
        return expenseItemDescription == otherItem.expenseItemDescription
    }
}
