package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

/**
 * Ячейка даты события.
 * Отображает  [ru.gardetra.sbis.design.input_view.InputView] с датой и кнопками с днем недели и диаметром.
 * @property label - лэйбл события
 * @property inputViewModel - сслыка на InputViewModel
 * @property text - дата события
 * @property day - день недели на даты события
 * @property paddings - отступы ячейки
 */
data class EventDateCell(
    val label: ObservableField<String>,
    val inputViewModel: VacationInputViewModel,
    val text: ObservableField<String>,
    val day: ObservableField<String>,
    val paddings: ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding = ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding(
        start = ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding.PADDING_20,
        end = ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding.PADDING_20,
        bottom = ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding.PADDING_10
    )
) : ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.BaseCell(R.layout.cadres_documents_vacations_cell_event_date),
    ComparableItem<EventDateCell>,
    MergeableItem<EventDateCell> {

    /**
     * Метод, проверяющий тождественность элементов
     * по ссылке либо по отступам, лэйблу, дню недели и подсказке поля ввода.
     *
     * @param otherItem сравниваемый элемент
     * @return true, если элементы тождественны, иначе false
     */
    override fun areTheSame(otherItem: EventDateCell): Boolean = this === otherItem ||
        paddings == otherItem.paddings &&
        label == otherItem.label &&
        day == otherItem.day &&
        inputViewModel.hint == otherItem.inputViewModel.hint

    /**
     * Метод сравнения содержимого элементов.
     *
     * @param otherItem сравниваемый элемент
     * @return true, если содержимое тождественно, иначе false
     */
    override fun hasTheSameContent(otherItem: EventDateCell): Boolean {
        // Data-class equality covers all constructor properties. ObservableField does not override
        // equals, so those fields match only as the same instances.
        if (this == otherItem) return true
        if (paddings != otherItem.paddings) return false
        // The model's readOnly and text are compared by their current values, since the two cells
        // may hold different field instances.
        if (inputViewModel.readOnly.get() != otherItem.inputViewModel.readOnly.get()) return false
        if (inputViewModel.text.get() != otherItem.inputViewModel.text.get()) return false
        if (text.get() != otherItem.text.get()) return false
        return true
    }

    /**
     * Обновить содержимое существующего элемента данными из обновленного.
     *
     * @param otherItem новый элемент с обновленными данными
     */
    override fun mergeFrom(otherItem: EventDateCell) {
        if (this === otherItem) return
        // areTheSame already requires equal label, day, padding and hint, so only readOnly and the
        // two texts need copying. Values go into this cell's fields so bound views keep observing
        // the same instances.
        inputViewModel.readOnly.set(otherItem.inputViewModel.readOnly.get())
        inputViewModel.text.set(otherItem.inputViewModel.text.get())
        // The cell's own text is separate from the model text and is merged on its own.
        text.set(otherItem.text.get())
    }
}
