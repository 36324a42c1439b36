package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings.Companion.PADDING_12
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings.Companion.PADDING_6

/**
 * Ячейка для коллекции дочерних заявлений.
 *
 * @property fio значение поля ФИО ребенка
 * @property date значение поля даты
 * @property position значение поля приказа
 * @property comment комментарий
 * @property fioValidationStatus статус валидации поля ФИО
 * @property dateValidationStatus статус валидации поля даты
 * @property positionValidationStatus статус валидации поля приказа
 * @property nameClickAction действие при нажатии на поле ФИО
 * @property dateClickAction действие при нажатии на поле даты
 * @property selectionClickAction действие при нажатии
 * @property readOnly признак режима только для чтения
 * @property config конфигурация ячейки
 *
 * @property isCommentVisible признак видимости поля "Комментарий"
 * @property commentMargin отступ от поля выше для поля "Комментарий"
 *
 */
internal data class TaxChildCell(
    val fio: ObservableField<String>,
    val date: ObservableField<String>,
    val position: ObservableField<String>,
    val comment: ObservableField<String>,
    val fioValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    val dateValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    val positionValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    private var nameClickAction: (() -> Unit)? = null,
    private var dateClickAction: (() -> Unit)? = null,
    private var selectionClickAction: (() -> Unit)? = null,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config
) : StatementBaseCell(R.layout.my_documents_statements_cell_tax_child),
    ComparableItem<TaxChildCell>,
    MergeableItem<TaxChildCell> {

    override fun areTheSame(otherItem: TaxChildCell): Boolean {
        // Identity compares the whole config, so two cells with the same id but different title
        // visibility or paddings are treated as different items.
        return config == otherItem.config
    }

    /**
     * Lambdas compare by reference, so cells built with fresh action instances never count as
     * having the same content. The validation statuses are not compared.
     */
    override fun hasTheSameContent(otherItem: TaxChildCell): Boolean = fio.get() == otherItem.fio.get() &&
            date.get() == otherItem.date.get() &&
            position.get() == otherItem.position.get() &&
            comment.get() == otherItem.comment.get() &&
            readOnly.get() == otherItem.readOnly.get() &&
            nameClickAction == otherItem.nameClickAction &&
            dateClickAction == otherItem.dateClickAction &&
            selectionClickAction == otherItem.selectionClickAction

    /**
     * Copies into the existing observables so bound views update in place. The validation
     * statuses keep this cell's values.
     */
    override fun mergeFrom(otherItem: TaxChildCell) {
        fio.set(otherItem.fio.get())
        date.set(otherItem.date.get())
        position.set(otherItem.position.get())
        comment.set(otherItem.comment.get())
        readOnly.set(otherItem.readOnly.get())
        nameClickAction = otherItem.nameClickAction
        dateClickAction = otherItem.dateClickAction
        selectionClickAction = otherItem.selectionClickAction
    }

    /**Действие при нажатии на поле ФИО. */
    val onNameClick: () -> Unit = {
        if (readOnly.get() == false) {
            // A null readOnly fails the == false check, so clicks are ignored until it is set.
            nameClickAction?.invoke()
        }
    }

    /**Действие при нажатии на поле даты. */
    val onDateClick: () -> Unit = {
        if (readOnly.get() == false) {
            dateClickAction?.invoke()
        }
    }

    /**Действие при нажатии. */
    val onSelectClick: () -> Unit = {
        if (readOnly.get() == false) {
            selectionClickAction?.invoke()
        }
    }

    val isCommentVisible = ObservableField<Boolean>()
    val commentMargin = ObservableField<SbisDimen>()

    /**
     * Initial values are set before the callbacks are registered, because the callbacks only fire
     * on later changes. Visibility must be derived before the margin, since the margin reads it.
     */
    init {
        // A null comment leaves visibility null; a blank or whitespace-only comment hides the
        // field.
        comment.get()?.let { isCommentVisible.set(it.isNotBlank()) }
        comment.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                // Non-String values, including null, leave visibility unchanged.
                if (value is String) {
                    isCommentVisible.set(value.isNotBlank())
                }
            }
        })

        // If visibility is still null, the margin stays null until the first comment change.
        isCommentVisible.get()?.let {
            // A visible comment gets a PADDING_6 gap above it; a hidden one gets no gap.
            commentMargin.set(if (it) SbisDimen.Attr(PADDING_6) else SbisDimen.ZERO)
        }
        isCommentVisible.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value is Boolean) {
                    commentMargin.set(if (value) SbisDimen.Attr(PADDING_6) else SbisDimen.ZERO)
                }
            }
        })
    }

    /**
     * Конфигурация ячейки.
     *
     * @property id идентификатор дочернего заявления.
     * Используется как уникальный идентификатор при сравнении ячеек.
     * @property isTitlesVisible признак видимости подписей полей
     * @property paddings отступы ячейки
     * @property birthdayTitle текст подписи поля даты рождения ребенка
     * @property fioTitle текст подписи поля ФИО ребенка
     * @property positionTitle текст подписи поля приказа
     */
    data class Config(
        val id: Int,
        val isTitlesVisible: Boolean,
        override val paddings: Paddings = Paddings.getWithDefault(
            start = PADDING_12,
            bottom = PADDING_6
        )
    ) : BaseCellConfig {

        /**
         * Always returns a real string resource id, whether titles are shown or not.
         */
        @get:StringRes
        val birthdayTitle: Int
            get() = if (isTitlesVisible) {
                R.string.my_documents_statements_tax_for_children_was_born
            } else {
                R.string.my_documents_empty_string
            }

        @get:StringRes
        val fioTitle: Int
            get() = if (isTitlesVisible) {
                R.string.my_documents_statements_tax_for_children_child
            } else {
                R.string.my_documents_empty_string
            }

        @get:StringRes
        val positionTitle: Int
            get() = if (isTitlesVisible) {
                R.string.my_documents_statements_tax_for_children_order
            } else {
                R.string.my_documents_empty_string
            }
    }
}
