/*
 * Builds the UI item models for a document's additional fields from a flat list of AdditionalField
 * entries. createItems first passes the list through filterWrong, then maps each kept field to a
 * TextLeafItem or to a NodeItem carrying the title. A TextLeafItem's text is the formatter's
 * spannable title followed by the formatted value. When more than MAX_UNWRAPPED_ITEMS_COUNT items
 * result, a WrapItem is appended last. All text formatting goes through the injected
 * AdditionalFieldFormatter, and a null source list gives null.
 */
package ru.gardetra.sbis.document.adapter.data.additional_fields

import android.text.SpannableStringBuilder

import javax.inject.Inject

import ru.gardetra.sbis.task_common.additional_fields.AdditionalField
import ru.gardetra.sbis.task_common.additional_fields.AdditionalFieldFormatter
import ru.gardetra.sbis.task_common.additional_fields.AdditionalFieldListValue
import ru.gardetra.sbis.task_common.additional_fields.AdditionalFieldType
import ru.gardetra.sbis.task_common.additional_fields.AdditionalFieldUnitType
import ru.gardetra.sbis.task_common.additional_fields.BooleanValue
import ru.gardetra.sbis.task_common.additional_fields.NodeItem

/**
 * Фабрика, создающая UI модели доп полей для рекалса из категорийной модели
 *
 * @param additionalFieldFormatter форматер для получения спаннаблов из доп полей.
 *
 * @constructor
 */
@Deprecated("Переход на CRUD-овый модуль задач")
class AdditionalFieldItemsFactory @Inject constructor(
    private val additionalFieldFormatter: AdditionalFieldFormatter
) {

    companion object {
        /**
         * Every built item counts toward this limit, nodes included, so six items get a WrapItem
         * and five do not.
         */
        const val MAX_UNWRAPPED_ITEMS_COUNT = 5
    }

    /**
     * Создает модели с кнопкой сворачивания разворачивания
     *
     * @param additionalFields      список доп полей
     * @param collapsed             дефолтное состояние свернуто\развернуто
     * @param onWrap                колбэк нажатия на кнопку сворачивания
     *
     * @return список доп полей с добавленной кнопкой сворачивания/разворачивания
     */
    private fun addWrapItemIfNeeded(
        additionalFields: List<Any>,
        collapsed: Boolean,
        onWrap: () -> Unit
    ): List<Any> {
        // A list of five or fewer items is returned as is, without copying. A longer one is copied
        // so the WrapItem can be appended at the end, e.g. six items become seven.
        if (additionalFields.size > MAX_UNWRAPPED_ITEMS_COUNT) {
            val items = additionalFields.toMutableList()
            items.add(WrapItem(collapsed).apply {
                onClicked = onWrap
            })
            return items
        }
        return additionalFields
    }

    /**
     * Создает UI модель доп поля в зависимости от его типа (лист или узел)
     */
    private fun create(
        field: AdditionalField
    ) = when (field.unit) {
        // Fields of any other unit yield null, and createItems skips them.
        AdditionalFieldUnitType.LEAF -> createLeafItem(field)
        AdditionalFieldUnitType.NODE -> createNodeItem(field)
        else -> null
    }

    private fun createLeafItem(
        field: AdditionalField
    ): TextLeafItem {
        // Logical fields get a boolean icon before their text, while every other type shows only
        // the formatted value after the title.
        return TextLeafItem(
            field.id,
            if (field.type == AdditionalFieldType.LOGICAL) {
                getSpannableBooleanText(field)
            } else {
                getSpannableText(field)
            }
        )
    }

    private fun createNodeItem(
        field: AdditionalField
    ) = NodeItem(field.title)

    /**
     * Убираем из моделей Node если ниже не следует Leaf и удаляем Leaf значение которых не задано
     */
    private fun filterWrong(
        model: List<AdditionalField>
    ): List<AdditionalField> {
        // Walks the list once, buffering the valued leaves of the current group in leafFields.
        // When the next node arrives or the list ends, the previous node and its buffer are
        // emitted only if the buffer is not empty. E.g. [N1, L(null), N2, L(x)] gives [N2, L(x)].
        // Leaves before the first node have no node to go with and are emitted alone.
        val result = mutableListOf<AdditionalField>()
        var lastNodeField: AdditionalField? = null
        var leafFields = mutableListOf<AdditionalField>()
        model.forEach { field ->
            when (field.unit) {
                AdditionalFieldUnitType.LEAF -> {
                    // Если значение задано
                    if (field.value != null) {
                        leafFields.add(field)
                    }
                }
                AdditionalFieldUnitType.NODE -> {
                    // Если в предыдущей группе есть значения добавляем на будущий Node в результат
                    if (leafFields.isNotEmpty()) {
                        lastNodeField?.let { result.add(it) }
                        result.addAll(leafFields)
                    }

                    leafFields = mutableListOf()
                    lastNodeField = field
                }
                else -> {
                    //ignore
                }
            }
        }
        // Если для последнего Node есть Leaf добавляем в результат
        if (leafFields.isNotEmpty()) {
            lastNodeField?.let { result.add(it) }
            result.addAll(leafFields)
        }
        return result
    }

    /**
     * Joins the captions of checked entries with the default ", " separator, e.g. checked A and C
     * with B unchecked give "A, C". No checked entries give an empty string.
     */
    private fun format(value: AdditionalFieldListValue) = value.values
        .filter { it.checked }.joinToString { it.caption }

    /**
     * The non-null assertion relies on filterWrong having dropped every leaf whose value is null.
     * A list field with null listValues formats to null.
     */
    private fun getFormattedValue(field: AdditionalField) = field.value!!.run {
        when (field.type) {
            AdditionalFieldType.TEXT, AdditionalFieldType.MULTILINE_TEXT -> stringValue
            AdditionalFieldType.NUMBER -> additionalFieldFormatter.formatDouble(numberDecimalValue)
            AdditionalFieldType.LIST, AdditionalFieldType.LIST_WITH_SEARCH -> listValues?.let { format(it) }
            AdditionalFieldType.DATE -> additionalFieldFormatter.formatDate(dateValue)
            AdditionalFieldType.TIME -> additionalFieldFormatter.formatTime(timeValue)
            AdditionalFieldType.PERSON_CHOOSER -> additionalFieldFormatter.formatFaceValue(faceValues)
            AdditionalFieldType.CONTRACTOR_CHOOSER -> additionalFieldFormatter.formatFaceValue(faceValues)
            AdditionalFieldType.LOGICAL -> additionalFieldFormatter.formatBoolean(BooleanValue.fromBoolean(boolValue))
        }
    }

    private fun getSpannableBooleanText(
        field: AdditionalField
    ) = getSpannableTitle(
        field
    ).append(" ").apply {
        // Reads as title, space, icon, space, text. The icon takes the raw, possibly null,
        // boolValue, while the text goes through BooleanValue.fromBoolean.
        append(additionalFieldFormatter.formatBooleanIcon(field.value?.boolValue))
        append(" ")
    }.apply {
        append(getFormattedValue(field))
    }

    private fun getSpannableText(
        field: AdditionalField
    ) = getSpannableTitle(
        field
    ).append(" ").apply {
        append(getFormattedValue(field))
    }

    private fun getSpannableTitle(
        field: AdditionalField
    ) = additionalFieldFormatter.getSpannableTitle(
        field
    )

    internal fun createItems(
        src: List<AdditionalField>?,
        initialCollapsedState: Boolean,
        onToggleWrap: () -> Unit
    ) = src?.let {
        // Filtering must come first so that getFormattedValue only ever sees leaves that have a
        // value.
        val model = filterWrong(it)
        val result = mutableListOf<Any>()
        model.forEach { item ->
            create(item)?.run {
                result.add(this)
            }
        }

        addWrapItemIfNeeded(
            result,
            initialCollapsedState,
            onToggleWrap
        )
    }
}
