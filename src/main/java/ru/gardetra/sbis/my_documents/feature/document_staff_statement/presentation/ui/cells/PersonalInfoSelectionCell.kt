package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка для отображения поля с выбором значения.
 *
 * @property text значение ячейки
 * @property textValidationStatus состояние валидации значения
 * @property clickAction действие при нажатии на поле
 * @property closeAction действие при нажатии на кнопку сброса
 * @property readOnly флаг режима только для чтения, блокирует действия ячейки
 * @property config конфиг ячейки
 */
internal data class PersonalInfoSelectionCell(
    val text: ObservableField<String>,
    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default(String())),
    private var clickAction: () -> Unit,
    private var closeAction: () -> Unit,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config
) : StatementBaseCell(layoutId = R.layout.my_documents_statements_cell_personal_info_selection),
    ComparableItem<PersonalInfoSelectionCell>,
    MergeableItem<PersonalInfoSelectionCell> {

    /**
     * Reads readOnly on every tap, and a null value also blocks the action. The var clickAction is
     * looked up at call time, so a handler replaced by mergeFrom takes effect.
     */
    val onClickAction: () -> Unit = {
        if (readOnly.get() == false) {
            clickAction.invoke()
        }
    }
    val onCloseClick: () -> Unit = {
        if (readOnly.get() == false) {
            closeAction.invoke()
        }
    }

    /**
     * Item identity is the Config alone (title and paddings), so two cells with equal configs
     * count as the same item.
     */
    override fun areTheSame(cell: PersonalInfoSelectionCell): Boolean {
        return config == cell.config
    }

    override fun hasTheSameContent(cell: PersonalInfoSelectionCell): Boolean {
        if (text.get() != cell.text.get())
            return false
        // Lambdas compare by instance, so a freshly created handler counts as changed content.
        if (clickAction != cell.clickAction)
            return false
        if (closeAction != cell.closeAction)
            return false
        if (readOnly.get() != cell.readOnly.get()) return false
        return true
    }

    /**
     * Writes into the existing observables rather than replacing them, so views bound to this cell
     * update in place.
     */
    override fun mergeFrom(cell: PersonalInfoSelectionCell) {
        text.set(cell.text.get())
        clickAction = cell.clickAction
        closeAction = cell.closeAction
        readOnly.set(cell.readOnly.get())
    }

    data class Config(
        val title: String,
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig()
}
