package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordsDocumentFilterItem

/**
 * Реализация [SelectOptionUseCase]
 */
internal class SelectOptionUseCaseImpl : SelectOptionUseCase {

    override fun invoke(
            list: List<TimeRecordsDocumentFilterItem>,
            position: Int,
            adapter: RecyclerView.Adapter<*>
    ): List<TimeRecordsDocumentFilterItem> {

        // Если индекс вне списка, то ничего не делаем
        if (position < 0 || position >= list.size) return list

        // Если выбран элемент множественного выбора, то снимаем выделение с элемента одиночного выбора
        val selectedItem = list[position]
        if (!selectedItem.isSingleChoice) {
            // If several single-choice items exist, only the first one is unchecked.
            list.firstOrNull { it.isSingleChoice }?.let { oneSelectableItem ->
                oneSelectableItem.isChecked = false
                adapter.notifyItemChanged(list.indexOf(oneSelectableItem))
            }

            // Если это был обычный элемент, то инвертируем выделение
            selectedItem.isChecked = !selectedItem.isChecked

            // Если ничего не выбрано, выбираем элемент одиночного выбора
            checkEmptySelection(list, adapter)
        } else {
            // Если выбран элемент одиночного выбора, то снимаем выделение с остальных
            selectedItem.isChecked = true
            // Rows that are already unchecked are skipped, so only rows that actually change are
            // notified.
            list
                    .filter { it.isChecked && !it.isSingleChoice }
                    .forEach {
                        it.isChecked = false
                        adapter.notifyItemChanged(list.indexOf(it))
                    }
        }
        // The selected row is notified in both branches. It may also have been notified earlier in
        // this call.
        adapter.notifyItemChanged(list.indexOf(selectedItem))

        // Returns a new list. The input list keeps all of its items, with their flags changed in
        // place.
        return list.filter { it.isChecked }
    }

    /*
     * Если ни один элемент не выбран, выбирает первый элемент одиночного выбора
     */
    private fun checkEmptySelection(
            items: List<TimeRecordsDocumentFilterItem>,
            adapter: RecyclerView.Adapter<*>
    ) {
        // This is also true for an empty list. Example: unchecking the only checked regular item
        // leaves nothing checked, so the single-choice item is checked again.
        val isEmptySelection = items.count { !it.isChecked } == items.size
        if (isEmptySelection) {
            items
                    .find { it.isSingleChoice }
                    ?.let {
                        it.isChecked = true
                        adapter.notifyItemChanged(items.indexOf(it))
                    }
        }
    }
}
