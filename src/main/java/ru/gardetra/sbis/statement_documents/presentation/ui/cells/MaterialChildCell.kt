package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

/**
 * Ячейка для заполнения сведений о заявленных к переработке материалах.
 *
 * @param name наименование единицы заявленного материала
 * @param date дата реализации единицы заявленного материала
 * @param nameValidationStatus статус валидации ячейки, которую необходимо пометить (ошибкой).
 * @param dateValidationStatus статус валидации ячейки, которую необходимо пометить (ошибкой).
 * @param nameClickAction действие, выполняемое при нажатии на поле ввода наименования материала.
 * @param dateClickAction действие, выполняемое при нажатии на поле ввода даты.
 * @param addChildAction действие, выполняемое при нажатии на кнопку добавления новой единицы материала.
 * @param deleteChildAction действие, выполняемое при нажатии на кнопку удаления текущей единицы материала.
 * @param readOnly заблокирована ли для нажатия ячейка (не зависит от общего состояния заявления).
 * @param config - см. [Paddings].
 */
internal data class MaterialChildCell(
    val name: ObservableField<String> = ObservableString(),
    val date: ObservableField<String> = ObservableString(),
    val nameValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    val dateValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    private var nameClickAction: (() -> Unit)? = null,
    private var dateClickAction: (() -> Unit)? = null,
    private var addChildAction: (() -> Unit)? = null,
    private var deleteChildAction: ((Int) -> Unit)? = null,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config = Config(),
) : StatementBaseCell(R.layout.my_documents_statements_cell_material_child), ComparableItem<MaterialChildCell>,
    MergeableItem<MaterialChildCell> {

    /** @SelfDocumented .*/
    val onNameClick = {
        if (readOnly.get() == false) {
            // Actions run only when readOnly holds false; an unset (null) value blocks them just
            // like true. The same rule applies to every click below.
            nameClickAction?.invoke()
        }
        Unit
    }

    /** @SelfDocumented .*/
    val onDateClick = {
        if (readOnly.get() == false) {
            dateClickAction?.invoke()
        }
        Unit
    }

    /** @SelfDocumented .*/
    val onAddClick = {
        if (readOnly.get() == false) {
            addChildAction?.invoke()
        }
        Unit
    }

    /** @SelfDocumented .*/
    val onDeleteClick = {
        if (readOnly.get() == false) {
            // Reports this cell's config id, which is -1 when the config was built without one.
            deleteChildAction?.invoke(config.id)
        }
        Unit
    }

    /**
     * Identity is the whole config, so a different isCreate or paddings makes a different item
     * even with the same id.
     */
    override fun areTheSame(otherItem: MaterialChildCell): Boolean = config == otherItem.config

    /**
     * Validation statuses and click actions are not compared, so a change in them alone does not
     * count as new content.
     */
    override fun hasTheSameContent(otherItem: MaterialChildCell): Boolean {
        if (name.get() != otherItem.name.get()) return false
        if (date.get() != otherItem.date.get()) return false
        if (readOnly.get() != otherItem.readOnly.get()) return false
        return true
    }

    override fun mergeFrom(otherItem: MaterialChildCell) {
        name.set(otherItem.name.get())
        date.set(otherItem.date.get())
        readOnly.set(otherItem.readOnly.get())
        // Only the date click action is taken over; the name, add and delete actions and the
        // validation statuses remain those of this cell.
        dateClickAction = otherItem.dateClickAction
    }

    /**
     * Конфиг ячейки.
     *
     * @param isCreate флаг операции. true, если создание новой позиции.
     * @param id идентификатор дочерней ячейки.
     * @param paddings внешние отступы ячейки.
     */
    data class Config(
        val isCreate: Boolean = true,
        val id: Int = -1,
        override val paddings: Paddings = Paddings.getWithDefault(Paddings.PADDING_20)
    ) : BaseCellConfig
}
