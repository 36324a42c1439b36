package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import android.view.View
import androidx.databinding.ObservableField
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.BaseCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка с чекбоксом и опциональной иконкой редактирования
 *
 * @property onCheckedChange обработчик изменения состояния чекбокса
 * @property onEditReset обработчик нажатия на иконку редактирования
 *
 * @property isChecked значение чекбокса
 * @property readOnly определяет возможность изменения значения чекбокса
 * @property showEditIcon показ иконки редактирования
 *
 * @see [SbisCheckboxView] чекбокс
 */
data class UseYearDaysCell(
    val isChecked: ObservableField<Boolean>,
    val readOnly: ObservableField<Boolean>,
    val showEditIcon: ObservableField<Boolean>,
    val padding: Padding,
    private val onCheckedChange: (Boolean) -> Unit = {},
    private val onEditReset: (() -> Unit)? = null
) : BaseCell(
    R.layout.cadres_documents_vacations_cell_use_year_days
), ComparableItem<UseYearDaysCell>, ViewHolderCallback {

    /**
     * В ячейке находится только один чекбокс и одна картинка, значит все ячейки одинаковы
     * @param otherItem другая ячейка с чекбоксом
     */
    override fun areTheSame(otherItem: UseYearDaysCell): Boolean = true

    /**
     * Клик по тексту на ячейке
     */
    fun onCheckBoxTextClick() {
        // Sends the inverted current value without writing isChecked itself; if the field holds
        // null, the click is ignored.
        isChecked.get()?.let { onCheckedChange(it.not()) }
    }

    /**
     * Клик по чекбоксу на ячейке
     * @param view который вызвал метод
     */
    fun onCheckedChanged(view: View) {
        // Only an SbisCheckboxView reports a state; with any other view the handler is not called.
        val checkedFromView = (view as? SbisCheckboxView)?.isChecked ?: return
        onCheckedChange(checkedFromView)
    }

    /**
     * @see onEditReset
     */
    fun onEditIconClick() {
        onEditReset?.invoke()
    }

    override fun hasTheSameContent(otherItem: UseYearDaysCell): Boolean {
        return if (this === otherItem) {
            true
        } else {
            // Since areTheSame always returns true, this comparison alone decides whether the list
            // sees the item as changed; it reads the fields' current values at call time.
            isChecked.get() == otherItem.isChecked.get() &&
                showEditIcon.get() == otherItem.showEditIcon.get() &&
                readOnly.get() == otherItem.readOnly.get()
        }
    }
}
