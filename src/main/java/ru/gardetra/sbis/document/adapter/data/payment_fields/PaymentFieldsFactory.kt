package ru.gardetra.sbis.document.adapter.data.payment_fields

import android.text.TextPaint
import kotlin.math.max
import ru.gardetra.sbis.task_common.additional_fields.AdditionalField
import ru.gardetra.sbis.task_common.additional_fields.AdditionalFieldType
import ru.gardetra.sbis.task_common.additional_fields.AdditionalFieldUnitType

/**
 * Фабрика списка полей, отображаемых на задаче в виде плашек.
 * Особенностью логики построения списка является
 * - удаление пустых полей и групп
 * - выделение групп (все поля после узла идут в одной группе; такие группы явно разделены при отображении)
 * - вычисление оптимальной ширины для всех полей в группе
 */
@Deprecated("Переход на CRUD-овый модуль задач")
internal class PaymentFieldsFactory {

    /**
     * Генерирует элементы списка полей для отображения на задаче
     * @param fields список полей задачи, отображаемые в виде плашек
     * @param metrics набор свойств для расчета оптимальной ширины.
     * Если вместо набора будет передан null, оптимальная ширина не вычисляется.
     *
     * @see PaymentField
     */
    internal fun create(fields: List<AdditionalField>?, metrics: Metrics? = null): List<PaymentField> {
        // A null list gives no fields. Empty leaves are removed before empty nodes, so a node
        // whose children were all empty leaves is dropped as well. Swapping the two steps would
        // leave bare group headers.
        return when {
            fields == null -> emptyList()
            else -> createPaymentFields(separateGroups(removeEmptyNodes(removeEmptyLeafs(fields)), metrics))
        }
    }

    private fun createPaymentFields(groups: List<Group>): List<PaymentField> {
        val paymentFields = mutableListOf<PaymentField>()
        groups.forEach { group ->
            group.header?.let { header ->
                paymentFields.add(GroupPaymentField(
                    header.id,
                    header.title,
                    header.value?.boolValue ?: false,
                    paymentFields.isEmpty())
                )
            }
            group.fields.forEach { field ->
                val stringValue = field.value?.stringValue
                val isAlwaysShown = field.value?.boolValue ?: false
                val isMultilineField = (field.type == AdditionalFieldType.MULTILINE_TEXT)
                // Fields without text become plain title rows. Only fields with a value use the
                // group's shared title width.
                if (stringValue.isNullOrEmpty()) {
                    paymentFields.add(TextPaymentField(
                        field.id,
                        field.title,
                        isAlwaysShown)
                    )
                } else {
                    paymentFields.add(ValuePaymentField(
                        field.id,
                        field.title,
                        isAlwaysShown,
                        stringValue,
                        group.maxWidthPixels,
                        isMultilineField)
                    )
                }
            }
        }
        return paymentFields
    }

    private fun removeEmptyLeafs(fields: List<AdditionalField>): List<AdditionalField> {
        // A leaf is kept whenever it has a value object, even if its string is empty. Such a leaf
        // is shown as a text row.
        return fields.filterNot { it.unit == AdditionalFieldUnitType.LEAF && it.value == null }
    }

    private fun removeEmptyNodes(fields: List<AdditionalField>): List<AdditionalField> {
        return fields.filterNot {
            // A node survives only if a remaining field points to it through unitUuid.
            it.unit == AdditionalFieldUnitType.NODE && fields.firstOrNull { field -> field.unitUuid == it.id } == null
        }
    }

    private fun separateGroups(fields: List<AdditionalField>, metrics: Metrics?): List<Group> {
        val groups = mutableListOf<Group>()
        // Fields before the first node go into this headerless group. It is always at index 0,
        // even when it stays empty.
        groups.add(Group(null))
        fields.forEach {
            // Fields whose unit is neither NODE nor LEAF are skipped.
            when (it.unit) {
                AdditionalFieldUnitType.NODE -> groups.add(Group(it))
                AdditionalFieldUnitType.LEAF -> {
                    groups.last().run {
                        this.fields.add(it)
                        // Only leaves with a non-empty value are measured, because only those
                        // become value rows. The title is measured, not the value. The group width
                        // is the widest title plus the offset.
                        if (metrics != null && !it.value?.stringValue.isNullOrEmpty()) {
                            maxWidthPixels = max(metrics.measure(it.title), maxWidthPixels)
                        }
                    }
                }
                else -> return@forEach
            }
        }
        return groups
    }

    /**
     * Набор свойств для расчета оптимальной ширины
     * @param textPaint экземпляр [TextPaint] сгенерированный с помощью [ValuePaymentField.createTextPaint]
     * @param widthOffsetPixels дополнительный отступ в пикселях, прибавляемый к измеренной ширине
     */
    class Metrics(private val textPaint: TextPaint, private val widthOffsetPixels: Int) {
        fun measure(text: String): Float {
            // For example, a title measuring 96.5 px with an 8 px offset gives 104.5 px.
            return textPaint.measureText(text) + widthOffsetPixels
        }
    }

    class Group(
        val header: AdditionalField?,
        val fields: MutableList<AdditionalField> = ArrayList(),
        var maxWidthPixels: Float = 0f
    )
}
