/*
 * A cell backing an InputView, holding an observable string value and padding.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка для UI `InputView`
 * @property value [ObservableField]
 * @property padding Отступы элемента.
 */
data class InputViewCell(
        val value: ObservableField<String>,
        val padding: Padding = Padding()
) : BaseCell(R.layout.cadres_documents_cell_input_view),
        ComparableItem<InputViewCell> {
    /**
     * Compares the strings held at call time, not the fields themselves; two null values count as
     * the same item.
     */
    override fun areTheSame(otherItem: InputViewCell) = value.get() == otherItem.value.get()
}
