package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

/**
 * @param name Наименование
 * @param date Дата
 * @property onNameClick Реакция на выбор наименования
 * @property onDateClick Реакция на выбор даты
 * @property onAddClick Добавить следующе поля для ввода данных
 * @property onDeleteClick Удалить поля для ввода данных
 * @property readOnly true, если заявление доступно только для просмотра, false - если возможет редактировать
 */
data class MaterialChildCell(
    val name: ObservableField<String> = ObservableString(),
    val date: ObservableString = ObservableString(),
    val nameValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    val dateValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    private var nameClickAction: (() -> Unit)? = null,
    private var dateClickAction: (() -> Unit)? = null,
    private var addChildAction: (() -> Unit)? = null,
    private var deleteChildAction: ((Int) -> Unit)? = null,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config = Config()
) : StatementBaseCell(R.layout.my_documents_statements_cell_material_child),
    ComparableItem<MaterialChildCell>,
    MergeableItem<MaterialChildCell> {

    /**
     * Actions run only when readOnly holds false; a null value blocks them, the same as true. The
     * other click handlers follow the same rule.
     */
    val onNameClick: () -> Unit = {
        if (readOnly.get() == false) nameClickAction?.invoke()
    }
    val onDateClick: () -> Unit = {
        if (readOnly.get() == false) dateClickAction?.invoke()
    }

    val onAddClick: () -> Unit = {
        if (readOnly.get() == false) addChildAction?.invoke()
    }

    /**
     * Passes config.id, so the handler gets -1 unless the Config was built with an id.
     */
    val onDeleteClick: () -> Unit = {
        if (readOnly.get() == false) deleteChildAction?.invoke(config.id)
    }

    /**
     * Identity is the whole Config, so isCreate, id and paddings must all match.
     */
    override fun areTheSame(cell: MaterialChildCell) = config == cell.config

    /**
     * Validation statuses and actions are not compared, so changes to them alone never count as
     * new content.
     */
    override fun hasTheSameContent(cell: MaterialChildCell): Boolean {
        if (name.get() != cell.name.get()) return false

        if (date.get() != cell.date.get()) return false

        if (readOnly.get() != cell.readOnly.get()) return false

        return true
    }

    /**
     * Writes into this cell's existing observable fields, so views bound to them update in place.
     */
    override fun mergeFrom(cell: MaterialChildCell) {
        name.set(cell.name.get())
        date.set(cell.date.get())
        readOnly.set(cell.readOnly.get())
        // Only the date action is taken from the new cell; the name, add and delete actions stay
        // as they were.
        dateClickAction = cell.dateClickAction
    }

    /**
     * @property id Идентификатор, передаваемый в действие удаления
     * @property paddings Отступы
     */
    data class Config(
        val isCreate: Boolean = true,
        val id: Int = -1,
        override val paddings: Paddings = Paddings.getWithDefault(Paddings.PADDING_20)
    ) : BaseCellConfig()
}
