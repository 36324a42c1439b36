package ru.gardetra.sbis.statement_documents.presentation.factories

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField

import java.io.Serializable
import java.util.Calendar
import java.util.Date

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.comparator.DefaultComparable
import ru.gardetra.sbis.list.view.item.merge.DefaultMergeable
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.personal_documents_common.utils.StateObservableField
import ru.gardetra.sbis.statement_documents.StatementDocumentsPlugin
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.DeliveryType
import ru.gardetra.sbis.statement_documents.presentation.model.ViewMode
import ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel.BottomPanelModel
import ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel.InputDeliveryTypeFragment
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.statement_documents.presentation.ui.model.DatePickModel
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionModel

/**
 * Extension that adds current receiver to given [list].
 *
 * @receiver [StatementBaseCell], которая должна быть добавлена в список [list].
 * @param list Список, в который добавляется [StatementBaseCell] получатель.
 */
internal fun StatementBaseCell.addTo(list: MutableList<StatementBaseCell>) {
    list.add(this)
}

/**
 * @return BindingItem, which uses [StatementBaseCell]'s data binding to bind it to a view
 */
internal fun <T : StatementBaseCell> T.createBindingItem(): BindingItem<T> {
    // A cell may supply its own comparison and merge logic by implementing these interfaces.
    // Otherwise DefaultComparable wraps the cell and DefaultMergeable is used.
    val comparable: ComparableItem<T> = (this as? ComparableItem<T>) ?: DefaultComparable(this)
    val mergeable: MergeableItem<T> = (this as? MergeableItem<T>) ?: DefaultMergeable()
    // Cells that are ViewHolderCallback get a data-binding holder with themselves as callback.
    // Other cells are bound only through their layout resource.
    return if (this is ViewHolderCallback) {
        BindingItem(
            item = this,
            helper = DataBindingViewHolderHelper(layoutId, this),
            comparableItem = comparable,
            options = Options(isSticky = true),
            mergeableItem = mergeable
        )
    } else {
        BindingItem(
            item = this,
            layoutId = layoutId,
            comparableItem = comparable,
            options = Options(isSticky = true),
            mergeableItem = mergeable
        )
    }
}

/**
 * Создать модель для выбора даты.
 * @param dateField поле с исходной датой, в которое записывается выбранная дата.
 * @param minDate минимальная дата.
 * @param maxDate максимальная дата.
 */
internal fun createDatePickModel(
    dateField: ObservableField<Date?>,
    minDate: Calendar? = null,
    maxDate: Calendar? = null,
) = DatePickModel(
    selectedDate = dateField.get()?.let { Calendar.getInstance().apply { time = it } },
    minDate = minDate,
    maxDate = maxDate,
    updateDate = { dateField.set(it) },
)

/**
 * Создать нижнюю панель для выбора способа получения документа.
 * @param deliveryType изначальный способ получения документа.
 * @param numberOfCopies изначальное количество копий.
 * @param emailOrAddress изначальные электронная почта и адрес получения.
 */
internal fun createInputDeliveryTypeBottomPanelModel(
    deliveryType: ObservableField<DeliveryType?>,
    numberOfCopies: ObservableString,
    emailOrAddress: StateObservableField<String, DeliveryType>,
): BottomPanelModel = InputDeliveryTypeFragment.createBottomPanelModel(
    model = InputDeliveryTypeFragment.Model(
        deliveryType = deliveryType.get() ?: DeliveryType.DEFAULT,
        email = emailOrAddress.getByState(DeliveryType.SEND_ELECTRONICALLY),
        numberOfCopies = numberOfCopies.get(),
        address = emailOrAddress.getByState(DeliveryType.SEND_BY_MAIL)
    ),
    action = { model: InputDeliveryTypeFragment.Model ->
        deliveryType.set(model.deliveryType)
        numberOfCopies.set(model.numberOfCopies)
        when (model.deliveryType) {
            // changeState runs before set, so the email is written into the SEND_ELECTRONICALLY
            // slot that getByState reads back on the next opening.
            DeliveryType.SEND_ELECTRONICALLY -> {
                emailOrAddress.changeState(DeliveryType.SEND_ELECTRONICALLY)
                emailOrAddress.set(model.email)
            }
            DeliveryType.SEND_BY_MAIL -> {
                // The address gets its own slot under SEND_BY_MAIL, so switching between email and
                // mail keeps each previously entered value.
                emailOrAddress.changeState(DeliveryType.SEND_BY_MAIL)
                emailOrAddress.set(model.address)
            }
            // The stored email and address stay as they were, so they come back if the user
            // switches to an electronic or mail delivery type again.
            DeliveryType.PICK_UP_MYSELF, DeliveryType.ATTACH -> {
                // Почта и адрес не изменяются
            }
        }
    }
)

/**
 * Создать модель выбора из списка значений.
 * @param field поле с текущим выбранным значением.
 * @param getTextResFromModel функция получения ресурса строки для значения.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun <reified T: Serializable> createSelectionModel(
    @StringRes title: Int,
    values: () -> Array<T>,
    field: ObservableField<T?>,
    defaultValue: T,
    noinline getTextResFromModel: (model: T) -> Int
) = SelectionModel(
    title = title,
    selectionList = values().toList(),
    selected = field.get() ?: defaultValue,
    getTextFromModel = { context: Context, model: T ->
        context.getString(getTextResFromModel(model))
    },
    updateSelected = { value: T ->
        if (field.get() != value) {
            // Choosing the value that is already selected (by equals) leaves the field untouched,
            // so no change callbacks fire.
            field.set(value)
        }
    },
)

/**
 * Создать Spannable с изменением цвета части текста.
 * @param text исходный текст.
 * @param textForSpan текст для изменения.
 * @param color цвет части текста.
 */
internal fun createSpannable(
    text: String,
    textForSpan: String,
    @ColorInt color: Int
): Spanned {
    val spannableStringBuilder = SpannableStringBuilder().apply {
        append(text)
        append(" ")
        val ffc = ForegroundColorSpan(color)
        // The index is taken after the separating space, so only textForSpan is coloured. For
        // example, "abc" and "de" give "abc de" with the span covering 4..6.
        val index = length
        append(textForSpan)
        // With INCLUSIVE_INCLUSIVE, text inserted at either edge of the span also takes the
        // colour.
        setSpan(ffc, index, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
    // Returns an immutable Spanned instead of the mutable builder.
    return SpannedString.valueOf(spannableStringBuilder)
}

@ExcludeFromCoverageGenerated
internal fun createSpannableAttr(
    text: String,
    textForSpan: String,
    @AttrRes colorAttr: Int
): Spanned {
    // Colour attributes are resolved against the themed context when it exists. Otherwise the
    // application context's theme is used.
    val context = StatementDocumentsPlugin.themedAppContext
    return createSpannable(
        text,
        textForSpan,
        if (context != null) {
            context.getColorFromAttr(colorAttr)
        } else {
            val context = StatementDocumentsPlugin.application.applicationContext
            context.getColorFromAttr(colorAttr)
        }
    )
}

/**
 * Сгенерировать поле данных со Spannable.
 * @param field ссылка на значение.
 * @param readOnly признак режима редактирования.
 * @param text исходный текст.
 * @param getTextForSpan функция получения на основе значения текста для изменения цвета.
 */
internal fun <T : Any> createSpannableObservableText(
    field: ObservableField<T>,
    readOnly: ObservableField<Boolean>,
    text: String,
    getTextForSpan: (data: T) -> String
): ObservableField<CharSequence> {
    // Holds "" until the source field first has a value.
    return ObservableField<CharSequence>("").apply {
        updateSpannableField(field, readOnly, text, getTextForSpan, this)
        // Recomputes when either the value or the read-only flag changes, so the colour follows
        // the mode.
        listOf(field, readOnly).forEach {
            it.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        updateSpannableField(field, readOnly, text, getTextForSpan, this@apply)
                    }
                }
            )
        }
    }
}

private fun <T : Any> updateSpannableField(
    field: ObservableField<T>,
    readOnly: ObservableField<Boolean>,
    text: String,
    getTextForSpan: (data: T) -> String,
    result: ObservableField<CharSequence>
) {
    // A null value leaves the previously built text in place instead of clearing it.
    val currentValue = field.get() ?: return
    result.set(
        createSpannableAttr(
            text = text,
            textForSpan = getTextForSpan(currentValue),
            colorAttr = if (readOnly.get() ?: true) {
                ru.gardetra.sbis.design.R.attr.textColor
            } else {
                ru.gardetra.sbis.design.R.attr.linkTextColor
            }
        )
    )
}

/**
 * Получить режим для чтения/редактирования.
 * @return true — режим для чтения, false — режим редакции.
 */
internal fun ObservableField<ViewMode>.isReadOnly(): Boolean {
    // A missing mode is treated as read-only.
    return get()?.isReadOnly() ?: true
}

/**
 * Преобразовать обсервабельное поле с типом [ViewMode] к обсервабельному полю [Boolean].
 * @return обсервабельное поле с режимом отображения для чтения/редактирования.
 */
internal fun ObservableField<ViewMode>.toReadOnlyViewMode(): ObservableField<Boolean> {
    // Stays null until the source first has a mode. Later null modes are ignored, and the last
    // flag is kept.
    return ObservableField<Boolean>()
        .apply { this@toReadOnlyViewMode.get()?.also { set(it.isReadOnly()) } }
        .also { readOnly: ObservableField<Boolean> ->
            addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // The cast holds because this callback is only registered on this ViewMode
                        // field.
                        val currentMode: ViewMode? = (sender as ObservableField<*>).get() as? ViewMode
                        currentMode?.let { readOnly.set(it.isReadOnly()) }
                    }
                }
            )
        }
}

/**
 * Получить признак режима редактирования.
 */
internal fun ViewMode.isReadOnly(): Boolean {
    // PARTIAL_UPDATE is also read-only for these cells, not just VIEW.
    return this == ViewMode.VIEW || this == ViewMode.PARTIAL_UPDATE
}

/**
 * Создать модель для секции с выбором из списка.
 * @param title ресурс строки для отображения заголовка секции.
 * @param values функция создания списка доступных значений.
 * @param field поле для хранения выбранного значения.
 * @param value исходное значение для выбора.
 * @param getTextFromModel функция получения текстового представления значения.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun <reified T : Serializable> createSelectionModel(
    @StringRes title: Int,
    values: () -> Array<T>,
    field: ObservableField<T?>,
    value: T,
    noinline getTextFromModel: (context: Context, model: T?) -> String
) = SelectionModel(
    title = title,
    selectionList = values().toList(),
    selected = field.get() ?: value,
    getTextFromModel = getTextFromModel,
    updateSelected = { value: T ->
        if (field.get() != value) {
            // Choosing the value that is already selected (by equals) leaves the field untouched,
            // so no change callbacks fire.
            field.set(value)
        }
    }
)

/**
 * Variant where the view-holder callback is a separate object rather than the cell itself.
 */
@ExcludeFromCoverageGenerated
internal fun <T : StatementBaseCell> T.createBindingItem(
    comparable: ComparableItem<T>,
    mergeable: MergeableItem<T>,
    callback: ViewHolderCallback
) = BindingItem(
    item = this,
    helper = DataBindingViewHolderHelper(layoutId, callback),
    comparableItem = comparable,
    options = Options(isSticky = true),
    mergeableItem = mergeable
)

/**
 * Variant without a callback, bound by layout resource only, with caller-supplied comparison and
 * merging.
 */
internal fun <T : StatementBaseCell> T.createBindingItem(
    comparable: ComparableItem<T>,
    mergeable: MergeableItem<T>,
) = BindingItem(
    item = this,
    layoutId = layoutId,
    comparableItem = comparable,
    options = Options(isSticky = true),
    mergeableItem = mergeable
)
