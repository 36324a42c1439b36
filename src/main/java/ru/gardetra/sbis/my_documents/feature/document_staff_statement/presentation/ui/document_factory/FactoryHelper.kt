package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import java.util.Calendar
import java.util.Date
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.comparator.DefaultComparable
import ru.gardetra.sbis.list.view.item.merge.DefaultMergeable
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.AbstractStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.DeliveryType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.BaseDocumentHolder
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewMode
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.AttachButtonCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.model.DatePickModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionModel
import ru.gardetra.sbis.my_documents_archs.utils.ValidationException

/**
 * Вспомогательная функция для создания [BindingItem].
 */
internal fun <T : StatementBaseCell> createBindingItem(cell: T): BindingItem<T> {
    // A cell that already implements ComparableItem is used as is. The cast is unchecked and
    // assumes it compares items of its own type. Any other cell is wrapped in DefaultComparable.
    val comparable: ComparableItem<T> = if (cell is ComparableItem<*>) {
        cell as ComparableItem<T>
    } else {
        DefaultComparable(cell)
    }
    // Same rule for merging: the cell's own MergeableItem or a DefaultMergeable.
    val mergeable = if (cell is MergeableItem<*>) cell as MergeableItem<T> else DefaultMergeable()
    val options = Options(
        force = true
    )
    // Cells that implement ViewHolderCallback get a DataBindingViewHolderHelper so they receive
    // view holder callbacks. Other cells are bound by layout id only.
    return if (cell is ViewHolderCallback) {
        BindingItem(
            itemValue = cell,
            viewHolder = DataBindingViewHolderHelper<T>(
                bindingLayout = cell.getLayoutId(),
                viewHolderCallback = cell as ViewHolderCallback
            ),
            comparableItem = comparable,
            options = options,
            mergeableItem = mergeable
        )
    } else {
        BindingItem(
            itemValue = cell,
            layoutId = cell.getLayoutId(),
            comparableItem = comparable,
            options = options,
            mergeableItem = mergeable
        )
    }
}

/**
 * Вспомогательная функция для создания [BindingItem] с заданными [ComparableItem] и [MergeableItem].
 */
internal fun <T : StatementBaseCell> createBindingItem(
    cell: T,
    comparable: ComparableItem<T>,
    mergeable: MergeableItem<T>
): BindingItem<T> = BindingItem(
    itemValue = cell,
    layoutId = cell.getLayoutId(),
    comparableItem = comparable,
    options = Options(
        force = true
    ),
    mergeableItem = mergeable
)

/**
 * Вспомогательная функция для создания [BindingItem] с заданными [ComparableItem], [MergeableItem]
 * и [ViewHolderCallback].
 */
internal fun <T : StatementBaseCell> createBindingItem(
    cell: T,
    comparable: ComparableItem<T>,
    mergeable: MergeableItem<T>,
    callback: ViewHolderCallback
): BindingItem<T> = BindingItem(
    itemValue = cell,
    viewHolder = DataBindingViewHolderHelper<T>(
        bindingLayout = cell.getLayoutId(),
        viewHolderCallback = callback
    ),
    comparableItem = comparable,
    options = Options(
        force = true
    ),
    mergeableItem = mergeable
)

/**
 * Вспомогательная функция для создания модели для ячейки выбора даты [DatePickModel].
 */
internal fun createDatePickModel(
    field: ObservableField<String>,
    function: (Date) -> String = ::formatDateShort
) = DatePickModel {
    // Every picked date is written to the field as text, formatted by function, which defaults to
    // formatDateShort.
    field.set(function(it))
}

/**
 * Вспомогательная функция для создания модели для ячейки выбора даты [DatePickModel] с начальной датой.
 */
internal fun createDatePickModel(
    calendar: Calendar?,
    field: ObservableField<String>,
    function: (Date) -> String = ::formatDateShort
) = DatePickModel(
    calendar = calendar,
) {
    // Same as above, with the picker opening on calendar when one is given.
    field.set(function(it))
}

/**
 * Вспомогательная функция для создания модели для ячейки выбора из списка [SelectionModel].
 */
internal inline fun <reified T> createSelectionModel(
    @StringRes title: Int,
    items: () -> Array<T>,
    field: ObservableField<T>,
    defaultValue: T,
    noinline getText: (Context, T) -> String
) = SelectionModel(
    title = title,
    items = items().toList(),
    selectedValue = field.get() ?: defaultValue,
    valueToString = getText
) {
    // The field is written only when the chosen value differs, so picking the current value again
    // changes nothing.
    if (field.get() != it) {
        field.set(it)
    }
}

/**
 * Вспомогательная функция для создания модели для ячейки выбора из списка [SelectionModel].
 * @param getTextResFromModel функция по получению для значения из списка ресурса со строкой.
 */
internal inline fun <reified T> createSelectionModel(
    @StringRes title: Int,
    items: () -> Array<T>,
    field: ObservableField<T>,
    defaultValue: T,
    noinline getTextResFromModel: (T) -> Int
): SelectionModel<T> = createSelectionModel(
    title = title,
    items = items,
    field = field,
    defaultValue = defaultValue,
    getText = { context, model -> context.getString(getTextResFromModel(model)) }
)

/**
 * Вспомогательная функция для генерации [SpannableStringBuilder], в котором полученному значению добавляется
 * цвет из темы.
 */
internal fun createSpannableAttr(
    label: String,
    value: String,
    @AttrRes colorId: Int
) = createSpannable(label, value, MyDocumentsPlugin.run {
    // Prefers the themed context so the attribute resolves against the current theme. Without it,
    // the colour comes from the application context's theme.
    themedAppContext?.getColorFromAttr(colorId) ?: application.applicationContext.getColorFromAttr(colorId)
})

/**
 * Вспомогательная функция для генерации [SpannableStringBuilder].
 */
internal fun createSpannable(
    label: String,
    value: String,
    @ColorInt color: Int
) = SpannableStringBuilder().apply {
    append(label)
    append(" ")
    val span = ForegroundColorSpan(color)
    val start = length
    append(value)
    // SPAN_INCLUSIVE_INCLUSIVE makes text inserted later at either edge of the value take the
    // colour too. Only the value is coloured, because start is taken after the label and the
    // space. For label "Статус" and value "Открыт" the span covers 7..13.
    setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    SpannedString.valueOf(this)
}

/**
 * Вспомогательная функция для создания [BindingItem] для [AttachButtonCell].
 * @param holder холдер с контекстом.
 */
internal fun createAttachCell(
    holder: BaseDocumentHolder<out AbstractStatement>
): BindingItem<AttachButtonCell> {
    val cell = AttachButtonCell(
        attachmentsViewer = holder.attachmentsViewer,
        isAttachmentsVisibleHolder = holder.isAttachmentsVisible,
        readOnly = holder.readOnly,
        onAttachClick = {
            holder.onAttachClick?.invoke()
        },
        canAddAttachments = holder.canAddAttachments,
        isAddAttachmentsVisibleHolder = holder.isAddAttachmentsVisible
    )
    // AttachButtonCell is passed as its own comparable and mergeable item, so it has to stay both
    // a ComparableItem and a MergeableItem.
    return if (cell is ViewHolderCallback) {
        BindingItem(
            itemValue = cell,
            viewHolder =
            DataBindingViewHolderHelper<AttachButtonCell>(
                bindingLayout = cell.getLayoutId(),
                viewHolderCallback = cell as ViewHolderCallback
            ),
            comparableItem = cell,
            options = Options(
                force = true
            ),
            mergeableItem = cell
        )
    } else {
        BindingItem(
            itemValue = cell,
            layoutId = cell.getLayoutId(),
            comparableItem = cell,
            options = Options(
                force = true
            ),
            mergeableItem = cell
        )
    }
}

/**
 * Вспомогательная функция для получения текстового представления типа доставки.
 */
internal fun getDeliveryTypeText(
    resourceProvider: ResourceProvider,
    type: DeliveryType,
    email: String? = null,
    copiesCount: String? = null
): String {
    val builder = StringBuilder()
    builder.append(resourceProvider.getString(type.deliveryTypeTextRes))
    // The address is shown only for mail and electronic delivery, and is dropped when null or
    // blank.
    if ((type == DeliveryType.SEND_BY_MAIL
            || type == DeliveryType.SEND_ELECTRONICALLY) && !email.isNullOrBlank()
    ) {
        builder.append("\n")
        builder.append(email)
    }
    // The copies line is added only for pick-up and mail, and only when copiesCount is non-null. A
    // blank string is not filtered. Example: "<type>\n<copies label> 2 <pcs label>", where the
    // spaces around the count separate it from both labels.
    if (type == DeliveryType.PICK_UP_MYSELF || type == DeliveryType.SEND_BY_MAIL) {
        copiesCount?.let {
            builder.append("\n")
            builder.append(resourceProvider.getString(R.string.my_documents_statements_numbers_of_copies))
            builder.append(" $it ")
            builder.append(resourceProvider.getString(R.string.my_documents_statements_number_of_copies_pcs))
        }
    }
    return builder.toString()
}

/**
 * Получение строкового ресурса для типа доставки [getDeliveryTypeText].
 */
@get:StringRes
internal val DeliveryType.deliveryTypeTextRes: Int
    get() = when (this) {
        // The when is exhaustive over DeliveryType, so a new constant needs its own string here
        // before this compiles.
        DeliveryType.PICK_UP_MYSELF -> R.string.my_documents_statements_input_delivery_type_pick_up_myself
        DeliveryType.ATTACH -> R.string.my_documents_statements_input_delivery_type_attach
        DeliveryType.SEND_BY_MAIL -> R.string.my_documents_statements_input_delivery_type_send_by_mail
        DeliveryType.SEND_ELECTRONICALLY -> R.string.my_documents_statements_input_delivery_type_send_by_email
    }

/**
 * Получение [ValidationStatus] в зависимости от переданного значения.
 * @param exception если не null вернется [ValidationStatus.Error], в ином случае [ValidationStatus.Default].
 */
internal fun getValidationStatus(
    exception: Exception?
): ValidationStatus {
    return if (exception == null) {
        // Without an error, the status carries an empty message.
        ValidationStatus.Default("")
    } else {
        ValidationStatus.Error("")
    }
}

/**
 * Получение [ValidationStatus] в зависимости от переданного значения.
 * @param exception если не null вернется [ValidationStatus.Error], в ином случае [ValidationStatus.Default].
 * @param resourceProvider строковый провайдер.
 */
internal fun getValidationStatus(
    exception: ValidationException?,
    resourceProvider: ResourceProvider
): ValidationStatus {
    return if (exception == null) {
        ValidationStatus.Default("")
    } else {
        // exception.value is used as a string resource id for the error text.
        ValidationStatus.Error(resourceProvider.getString(exception.value))
    }
}

/**
 * Получение [ValidationStatus] в зависимости от переданного значения.
 * @param exception если не null вернется [ValidationStatus.Error], в ином случае [ValidationStatus.Default].
 * @param context контекст для получения строкового ресурса.
 */
internal fun getValidationStatus(
    exception: ValidationException?,
    context: Context
): ValidationStatus {
    return if (exception == null) {
        ValidationStatus.Default("")
    } else {
        // Same as the ResourceProvider variant, with the text resolved through the given context.
        ValidationStatus.Error(context.getString(exception.value))
    }
}

/**
 * Получение [ValidationStatus] в зависимости от переданного значения.
 * @param resourceProvider строковый провайдер.
 * @param isError если true вернется [ValidationStatus.Error], в ином случае [ValidationStatus.Default].
 * @param message сообщение для ошибки.
 */
internal fun getValidationStatus(
    resourceProvider: ResourceProvider,
    isError: Boolean,
    @StringRes message: Int
): ValidationStatus {
    // message is resolved only when isError is true.
    return if (isError) {
        ValidationStatus.Error(resourceProvider.getString(message))
    } else {
        ValidationStatus.Default("")
    }
}

/**
 * @param viewMode значение для проверки.
 * @return true, если редактирование недоступно.
 */
internal fun isReadOnly(viewMode: ViewMode) = viewMode == ViewMode.PARTIAL_UPDATE
        || viewMode == ViewMode.VIEW

/**
 * @return true, если редактирование недоступно или режим не задан.
 */
internal fun ObservableField<ViewMode>.isReadOnly(): Boolean {
    // A missing mode counts as read-only, so editing stays off until a mode is set.
    val getViewMode = get() ?: return true
    return isReadOnly(getViewMode)
}

/**
 * Создает [ObservableField] признака "только для чтения", обновляемый при изменении [ViewMode].
 */
internal fun ObservableField<ViewMode>.toReadOnlyViewMode(): ObservableField<Boolean> {
    // If the source has no mode yet, the result stays null rather than false until the first
    // change arrives.
    val newField = ObservableField<Boolean>()
    get()?.let {
        newField.set(isReadOnly(it))
    }
    // The callback holds newField and is never removed, so the derived field is updated for as
    // long as the source field lives.
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val field = (sender as ObservableField<*>).get()
            // A null or non-ViewMode value is ignored, so the derived flag keeps its last value.
            // This differs from isReadOnly(), which treats a null mode as read-only.
            if (field is ViewMode) {
                newField.set(isReadOnly(field))
            }
        }
    })
    return newField
}
