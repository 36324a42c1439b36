package ru.gardetra.sbis.calendar.events.expense_items.presentation

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.ExpenseItemDto
import ru.gardetra.sbis.common.util.SingleLiveEvent

/**
 * ViewModel для отображения списка статей расходов.
 *
 * @param context интерфейс ОС Android.
 */
class ExpenseItemsViewModel(context: Context) : ViewModel() {

    private val titleExpenseItems: String = context.getString(R.string.calendar_design_expense_items_title)

    /**
     * Выбранный каталог статей расходов.
     */
    private var parentId: Long? = null

    /**
     * Ранее показанные разделы и их заголовки, от корня к текущему.
     */
    private val history = mutableListOf<Pair<Long?, String?>>()

    /**
     * Сведения о текущем разделе.
     */
    val selectTextTitle = MutableLiveData<String>()

    /**
     * Сведения об обновлении списка.
     */
    val updateList = MutableLiveData<Long?>(null)

    /**
     * Сведения о закрытии окна.
     */
    val closeWindow = SingleLiveEvent<Unit>()

    /**
     * Данные о выбранной статье расхода.
     */
    val expenseSelected = SingleLiveEvent<ExpenseItemDto>()

    /**
     * Действие при возврате к списку статей расходов.
     */
    fun onClickBackList() {
        // A null list value means the top level is shown, so back closes the window instead of
        // moving up a level.
        if (updateList.value == null) {
            closeWindow.value = Unit
        } else {
            // Moves up to the parent of the last opened section; a null parent means the root, so
            // the default title is restored.
            val previous = history.removeLastOrNull()
            parentId = previous?.first
            updateList.value = parentId
            if (parentId == null) {
                selectTextTitle.value = titleExpenseItems
            } else {
                previous?.second?.let { selectTextTitle.value = it }
            }
        }
    }

    /**
     * Действие на клик по конкретной статье расхода в списке.
     */
    fun onClickExpenseItem(dto: ExpenseItemDto) {
        // The clicked item's parent. Back returns through history, which is filled below when a
        // section opens.
        parentId = dto.parentId
        if (dto.isSection) {
            history.add(updateList.value to selectTextTitle.value)
            selectTextTitle.value = dto.expenseItemDescription
            updateList.value = dto.docId
        } else {
            // A leaf item ends the selection, so the remembered parent is dropped.
            parentId = null
            expenseSelected.value = dto
            closeWindow.value = Unit
        }
    }
}
