/*
 * Extends DetailItem with payment data for the document detail screen. The amount string in
 * paymentValue is split into a grouped integer part and a fractional part, and the linked receipt
 * and request are turned into captions with dates. Taps on either one post an OpenDocumentEvent to
 * the bus. Two Binder instances render the paymentFields list, either in full or with only the
 * always-shown fields. Equality adds paymentFields to the parent's comparison.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import java.text.SimpleDateFormat
import java.util.Locale
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.document.adapter.data.DetailSenderCommentItem
import ru.gardetra.sbis.document.adapter.data.payment_fields.GroupPaymentField
import ru.gardetra.sbis.document.adapter.data.payment_fields.PaymentField
import ru.gardetra.sbis.document.adapter.data.payment_fields.TextPaymentField
import ru.gardetra.sbis.document.adapter.data.payment_fields.ValuePaymentField
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.DateWithStatuses
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses
import ru.gardetra.sbis.document.databinding.DocumentItemPaymentGroupBinding
import ru.gardetra.sbis.document.databinding.DocumentItemPaymentTextBinding
import ru.gardetra.sbis.document.databinding.DocumentItemPaymentValueBinding
import ru.gardetra.sbis.document.view.payment.PaymentView
import ru.gardetra.sbis.task_common.data.PaymentValue
import ru.gardetra.sbis.task_common.event.OpenDocumentEvent
import ru.gardetra.sbis.task_common.event.RelatedDocumentType

/**
 * Элемент с детальной информацией по документу
 */
class DocumentDetailItem(
    statuses: RegulationWithStatuses,
    item: DetailSenderCommentItem,
    value: PaymentValue,
    date: String,
    description: CharSequence,
    regNumber: String,
    kindName: String,
    kindColor: Long,
    executeRegNumber: String,
    dateStatuses: DateWithStatuses,
    private val localizedStrings: LocalizedStrings,
    private val bus: RxBus,
    val paymentFields: List<PaymentField>,
    var expandedPaymentFieldsBinder: Binder = Binder(true),
    var collapsedPaymentFieldsBinder: Binder = Binder(false)
) : DetailItem(
    statuses,
    item,
    regNumber,
    kindColor,
    description,
    dateStatuses,
    value,
    date,
    kindName,
    executeRegNumber
) {

    /**
     * SimpleDateFormat is not thread-safe. Each item keeps its own formatter with a fixed locale,
     * so the output does not depend on the device locale.
     */
    private val dateFormatter = SimpleDateFormat("dd.MM.yy", Locale.ROOT)

    /**
     * isExpanded picks what is rendered: the expanded binder shows every field, while the
     * collapsed one returns a null view for fields whose isAlwaysShown is false.
     */
    class Binder(private val isExpanded: Boolean) : PaymentView.Binder {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Anything that is not a PaymentField never matches, and fields match by uuid alone,
            // so a field whose content changes keeps its identity.
            val first = oldItem as? PaymentField ?: return false
            val second = newItem as? PaymentField ?: return false
            return first.uuid == second.uuid
        }

        override fun reassignView(
            context: Context,
            item: Any,
            convertView: View?,
            payload: Any?
        ): View? {
            // Each branch inflates a new binding and ignores convertView and payload. The result
            // is the binding root, or null for a hidden field. Any other item type throws
            // IllegalStateException through error.
            return when (item) {
                is GroupPaymentField -> {
                    if (isExpanded || item.isAlwaysShown) {
                        DocumentItemPaymentGroupBinding.inflate(LayoutInflater.from(context)).apply {
                            viewModel = item
                        }
                    } else {
                        null
                    }
                }
                is ValuePaymentField -> {
                    if (isExpanded || item.isAlwaysShown) {
                        DocumentItemPaymentValueBinding.inflate(LayoutInflater.from(context)).apply {
                            viewModel = item
                        }
                    } else {
                        null
                    }
                }
                is TextPaymentField -> {
                    if (isExpanded || item.isAlwaysShown) {
                        DocumentItemPaymentTextBinding.inflate(LayoutInflater.from(context)).apply {
                            viewModel = item
                        }
                    } else {
                        null
                    }
                }
                else -> error("${item.javaClass} не поддерживается в ${Binder::class.java}")
            }?.root
        }
    }

    data class LocalizedStrings(
        val receipt: String,
        val request: String
    )

    /**
     * Разбивает целую часть суммы на группы по три цифры
     */
    private fun divideByTriads(source: String) = StringBuilder().apply {
        /**
         * Needs a '.' in source, because lastIndexOf gives -1 without one and substring then
         * throws. Example: "1234567.89" gives number "1234567", and the loop visits indices 6, 3
         * and 0 to build "567", then "234 567", then "1 234 567".
         */
        val number = source.substring(0, source.lastIndexOf('.'))
        (number.length - 1 downTo 0 step 3).forEach { index ->
            if (index < number.length - 1) {
                insert(0, ' ')
            }
            insert(0, number[index])
            // These bounds checks let the leftmost group hold only one or two digits.
            if (index - 1 >= 0) insert(0, number[index - 1])
            if (index - 2 >= 0) insert(0, number[index - 2])
        }
    }.toString()

    /**
     * Getting the amount through isMoneyVisible keeps an empty value out of divideByTriads.
     */
    val money: String
        get() = if (isMoneyVisible) {
            divideByTriads(paymentValue.value)
        } else {
            ""
        }

    val moneyKopecks: String
        get() = if (isMoneyVisible) {
            with(paymentValue.value) {
                // The fractional part keeps its separator, so "1234567.89" yields ".89".
                substring(lastIndexOf('.'), length)
            }
        } else {
            ""
        }

    val moneyCurrency: String
        get() = paymentValue.currency

    val moneyEquivalent: String
        get() = paymentValue.currencyEquivalent

    /**
     * The equivalent is hidden whenever the main amount is hidden, even if the equivalent text is
     * set.
     */
    val isMoneyEquvalentVisible: Boolean
        get() = isMoneyVisible && paymentValue.currencyEquivalent.isNotEmpty()

    /**
     * A receipt and a request both show a date ("dd.MM.yy"). Without a date,
     * only the label is shown.
     */
    val receiptFormattedString: String
        get() = paymentValue.associatedReceipt?.date?.let(dateFormatter::format)?.let { formattedDate ->
            localizedStrings.receipt + " " + formattedDate
        } ?: localizedStrings.receipt

    /**
     * With no receipt this reports clickable, but isReceiptVisible is then false, so the view is
     * not shown anyway.
     */
    val isReceiptClickable: Boolean
        get() = paymentValue.associatedReceipt?.isClickable ?: true

    fun onReceiptClick() {
        // Nothing is posted when the receipt or its id is null. The event carries the payment
        // value's uuid along with the receipt id.
        paymentValue.associatedReceipt?.id?.let { id ->
            OpenDocumentEvent(id, RelatedDocumentType.RECEIPT, paymentValue.uuid).also(bus::post)
        }
    }

    val isReceiptVisible: Boolean
        get() = paymentValue.associatedReceipt != null

    val requestFormattedString: String
        get() = paymentValue.associatedRequest?.date?.let(dateFormatter::format)?.let { formattedDate ->
            localizedStrings.request + " " + formattedDate
        } ?: localizedStrings.request

    /**
     * Follows the same rules as the receipt: true when there is no request.
     */
    val isRequestClickable: Boolean
        get() = paymentValue.associatedRequest?.isClickable ?: true

    fun onRequestClick() {
        paymentValue.associatedRequest?.id?.let { id ->
            OpenDocumentEvent(id, RelatedDocumentType.REQUEST, paymentValue.uuid).also(bus::post)
        }
    }

    val isRequestVisible: Boolean
        get() = paymentValue.associatedRequest != null

    /**
     * This flag gates money, moneyKopecks and isMoneyEquvalentVisible.
     */
    val isMoneyVisible: Boolean
        get() = paymentValue.value.isNotEmpty()

    val hasBankDateWithStatuses: Boolean
        get() = dateWithStatuses is DateWithStatuses.Bank

    val bankDateWithStatuses: DateWithStatuses.Bank?
        get() = dateWithStatuses as? DateWithStatuses.Bank

    /**
     * True when there is a non-empty term, or when a Common status has a responsible marked
     * visible. A Bank status gives false, because hasTerm is also false for it.
     */
    val hasResponsibleRow: Boolean
        get() = hasTerm || (dateWithStatuses as? DateWithStatuses.Common)?.let { statuses ->
            statuses.responsible?.isVisible ?: false
        } ?: false

    val hasTerm: Boolean
        get() = (dateWithStatuses as? DateWithStatuses.Common)?.term?.isNotEmpty() ?: false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!super.equals(other)) return false

        other as DocumentDetailItem

        // The binders are left out, so items that differ only in binder state compare equal.
        return other.paymentFields == paymentFields
    }

    /**
     * Combines the parent hash with paymentFields, in line with equals.
     */
    override fun hashCode(): Int {
        var hash = super.hashCode()
        hash = 31 * hash + paymentFields.hashCode()
        return hash
    }
}
