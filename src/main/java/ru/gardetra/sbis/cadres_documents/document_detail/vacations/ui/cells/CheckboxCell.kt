package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка отображает чекбокс.
 * @property isCheckedByDefault - признак выбран ли чекбокс сразу (по умолчанию)
 * @property isReadOnly - признак запрета взаимодействия с элементом
 * @property text - строка для отображения
 * @property padding - отступы (padding) вокруг ячейки
 * @property textColor - цвет текста
 * @property textSize - размер текста
 */
data class CheckboxCell(
    val isCheckedByDefault: Boolean,
    val text: SbisString,
    val textColor: SbisColor = SbisColor.Attr(ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig.TEXT_COLOR_BLACK),
    val textSize: SbisDimen = SbisDimen.Attr(ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig.font_m_scaleOff),
    val isReadOnly: ObservableField<Boolean>,
    val padding: ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
):
    ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.BaseCell(R.layout.cadres_documents_vacations_cell_checkbox),
    ComparableItem<CheckboxCell> {

    /**
     * Признак выбран ли чекбокс
     */
    val isChecked = ObservableField<Boolean>(false)

    /**
     * Метод, проверяющий тождественность элементов.
     * Элементы тождественны только при совпадении ссылок. Для одинаковых данных вернет false.
     *
     * @param otherItem сравниваемый элемент
     * @return true, если элементы тождественны, иначе false
     */
    override fun areTheSame(otherItem: CheckboxCell): Boolean {
        return this === otherItem
    }

    /**
     * Метод сравнения содержимого элементов.
     *
     * @param otherItem сравниваемый элемент
     * @return true, если содержимое тождественно, иначе false
     */
    override fun hasTheSameContent(otherItem: CheckboxCell): Boolean {
        // Only text, color, size and padding are compared. isCheckedByDefault, isReadOnly and
        // isChecked are not, so a change in those alone counts as the same content.
        if (text != otherItem.text)  return false
        if (textColor   != otherItem.textColor) return false
        if (textSize != otherItem.textSize) return false
        if (padding  != otherItem.padding) return false
        return true
    }
}
