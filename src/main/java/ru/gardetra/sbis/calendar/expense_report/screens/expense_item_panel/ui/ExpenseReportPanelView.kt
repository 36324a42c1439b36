package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ui

import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.add_fields.decl.AddFieldsScrollEvent
import ru.gardetra.sbis.calendar.expense_report.data.AddedAttachment
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

/**
 * Соглашение для [ExpenseReportPanelFragment].
 */
internal interface ExpenseReportPanelView : MviView<ExpenseReportPanelView.Model, ExpenseReportPanelView.Event> {

    /**
     * События, которые может отправлять просмотр, например:
     *
     * [AttachmentsAdded] — данные о добавленных вложениях
     */
    sealed interface Event {

        /**
         * Событие на нажатие на кнопку "Траты"
         */
        data object OnCLickShowExpenseItems : Event

        /**
         * Событие закрытия экрана
         */
        data object OnCloseScreen : Event

        /**
         * Событие на сохранение данных
         */

        data object OnClickSaveExpenseItem : Event

        /**
         * Событие клика выхода без сохранения
         */
        data object OnClickNoSave : Event

        /**
         * Событие выбора документа о трате из списка
         */
        data class OnClickSelectExpenseItem(
            val expenseItem: ExpenseItemDto,
        ) : Event

        /**
         * Событие изменения наименования документа
         */
        data class DocNameChange(
            val value: String,
        ) : Event

        /**
         * Событие изменения суммы
         */
        data class SumChange(
            val value: BigDecimal,
        ) : Event

        /**
         * Событие изменения типа расхода
         */
        data class NameBuyChange(
            val value: String,
        ) : Event

        /**
         * Событие показа диалога
         */
        data object ShowDialog : Event

        /**
         * Событие установки режима редактирования карточки
         */
        data class SetEditCard(
            val isEditCard: Boolean,
        ) : Event

        /**
         * Событие изменения выбора даты документа
         */
        data class DocDateChange(
            val value: Date?,
        ) : Event

        /**
         * Событие изменения номера документа
         */
        data class DocNumberChange(
            val value: String,
        ) : Event

        /**
         * Событие загрузки вложений
         *
         * @property list список вложений
         */
        data class AttachmentsAdded(
            val list: List<AddedAttachment>,
        ) : Event

        /**
         * Событие нажатие на иконку календаря в поле дата документа
         * @param value дата документа
         */
        data class OnDocDateIconClick(val value: Calendar?) : Event

    }

    /**
     * Прокрутить к дополнительному полю.
     */
    fun scrollToAdditionalField(event: AddFieldsScrollEvent)

    /**
     * Модель для отображения в [ExpenseReportPanelFragment].
     *
     * @property title наименование раздела
     * @property isExpendituresVisible флаг для отображения и скрытия разделов
     * @property expenditures наименование раздела трат
     * @property sum сумма расхода
     * @property userForAnyone поле для текущего пользователя
     * @property isModeEditCard флаг для определния внутри какого формата находимся
     * @property rpDocExpenseItem расходная позиция каждой записи на сервере
     * @property isValidateError флаг на ошибку валидации полей формы
     * @property isEditCard флаг для отображения тек. редактирования расходной панели
     * @property sumChanged проверка изменений поля суммы
     * @property nameChanged проверка изменений поля формы тип расхода
     * @property isDocFieldsVisible флаг отображения полей  для даты и номера документа из доп. полей
     * @property docName наименование документа
     * @property docDate дата документа
     * @property docNumber номер документа
     * @property additionalFields список дополнительных полей формы
     */
    class Model(
        val title: String?,
        val isExpendituresVisible: Boolean,
        val expenditures: String,
        val sum: BigDecimal,
        val nameCompanyExpense: String?,
        val userForAnyone: String?,
        val isModeEditCard: Boolean,
        val rpDocExpenseItem: RpDocument?,
        val isValidateError: Boolean,
        val isEditCard: Boolean,
        val sumChanged: Boolean,
        val nameChanged: Boolean,
        val isDocFieldsVisible: Boolean,
        val docName: String,
        val docDate: Box<Date>,
        val docNumber: String,
        val additionalFields: List<Item<out Any, out RecyclerView.ViewHolder>>
    ) {
        /**
         * Обёртка для значения, в котором отличие null с инициализацией неразличимы.
         */
        data class Box<T>(val value: T?)
    }

}
