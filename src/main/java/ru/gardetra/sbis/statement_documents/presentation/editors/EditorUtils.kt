/*
 * Helpers shared by statement editors. They format amounts and dates for display, parse
 * user-entered amounts, build delivery type descriptions from string resources, and map exceptions
 * or conditions to ValidationStatus values for input fields. toReadableFormat produces amounts
 * grouped with spaces, which getAmount can parse back after removing the spaces.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors

import androidx.annotation.StringRes
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.personal_documents_common.utils.ResourceException
import ru.gardetra.sbis.personal_documents_common.utils.ValidationException
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.DeliveryType
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.DeliveryType.ATTACH
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.DeliveryType.PICK_UP_MYSELF
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.DeliveryType.SEND_BY_MAIL
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.DeliveryType.SEND_ELECTRONICALLY

private const val FORMAT_GROUPING_SIZE = 3

/**
 * @param amount - сумма
 * @return Cумма, приведенная к формату с вещественными числами после запятой.
 */
fun formatAmount(amount: Double?, format: String = "%13.2f"): String {
    return amount?.let {
        // The width 13 pads the number and trim removes the padding. Commas become dots because
        // String.format uses the default locale, so 1234.5 gives "1234.50". A null amount gives an
        // empty string.
        String.format(format, it).trim().replace(',', '.')
    } ?: ""
}

/**
 * @return Краткая дата, если она существует и пустая строка, если даты нет.
 */
fun Date?.formatDateShort(): String {
    // Null gives an empty string, and a non-null date goes to the imported short formatter.
    return this?.formatDateShort() ?: ""
}

fun CharSequence?.getAmount(): Double? {
    return try {
        // Null or blank input yields null. Spaces are removed first, so "1 234.50" parses to
        // 1234.5, while a comma decimal such as "1,5" fails.
        this?.takeIf { it.isNotBlank() }?.toString()?.replace(" ", "")?.toDouble()
    } catch (e: NumberFormatException) {
        throw ResourceException(R.string.my_documents_statements_material_amount_error)
    }
}

fun getDeliveryTypeText(
    resourceProvider: ResourceProvider,
    type: DeliveryType,
    mailOrEmail: String? = null,
    numberOfCopies: String? = null
): String {
    return StringBuilder().apply {
        append(resourceProvider.getString(getDeliveryTypeTextRes(type)))

        // The address line is added only for mail and electronic delivery, and only when the
        // address is non-blank.
        if ((type == SEND_BY_MAIL || type == SEND_ELECTRONICALLY)
            && !mailOrEmail.isNullOrBlank()
        ) {
            appendLine()
            append(mailOrEmail)
        }

        // The copies line is added for pick-up and mail whenever numberOfCopies is non-null, even
        // if it is blank. SEND_BY_MAIL with an address and "2" gives three lines: the label, the
        // address, and the copies text followed by " 2 " and the pcs text.
        if ((type == PICK_UP_MYSELF || type == SEND_BY_MAIL)
            && numberOfCopies != null
        ) {
            appendLine()
            append(resourceProvider.getString(R.string.my_documents_statements_numbers_of_copies))
            append(" $numberOfCopies ")
            append(resourceProvider.getString(R.string.my_documents_statements_number_of_copies_pcs))
        }
    }.toString()
}

fun getDeliveryTypeTextRes(type: DeliveryType): Int {
    // The when must cover every DeliveryType, so a new constant needs a branch here.
    return when (type) {
        PICK_UP_MYSELF -> R.string.my_documents_statements_input_delivery_type_pick_up_myself
        ATTACH -> R.string.my_documents_statements_input_delivery_type_attach
        SEND_BY_MAIL -> R.string.my_documents_statements_input_delivery_type_send_by_mail
        SEND_ELECTRONICALLY -> R.string.my_documents_statements_input_delivery_type_send_by_email
    }
}

fun Exception?.getValidationStatus(): ValidationStatus {
    // Only the state differs; both statuses carry an empty message.
    return if (this == null) {
        ValidationStatus.Default("")
    } else {
        ValidationStatus.Error("")
    }
}

/**
 * Возвращает саму строку, если она не пустая или [wasNull] не null, иначе null.
 */
infix fun String.keepNullIfEmpty(wasNull: String?): String? {
    // "" with wasNull null gives null, "" with wasNull "x" gives "", and any non-empty string is
    // returned unchanged.
    return if (isNullOrEmpty() && wasNull == null) null else this
}

fun Double.toReadableFormat(): String {
    val decimalFormatSymbols = DecimalFormatSymbols()
    with(decimalFormatSymbols) {
        groupingSeparator = ' '
        decimalSeparator = '.'
    }
    val decimalFormat = DecimalFormat("#,##0.00", decimalFormatSymbols)
    with(decimalFormat) {
        isGroupingUsed = true
        groupingSize = FORMAT_GROUPING_SIZE
    }
    // 1234567.891 formats as "1 234 567.89": a space every three digits, a dot as separator and
    // always two decimals.
    return decimalFormat.format(this)
}

fun ObservableString.trimAndGet(): String {
    // Writes the trimmed text back, which notifies observers of the field.
    val trimmedValue = get().trim()
    set(trimmedValue)

    return trimmedValue
}

fun ValidationException?.getValidationStatus(resourceProvider: ResourceProvider): ValidationStatus {
    return if (this == null) {
        ValidationStatus.Default("")
    } else {
        // value is used as a string resource id for the error text.
        ValidationStatus.Error(resourceProvider.getString(value))
    }
}

fun getValidationStatus(
    resourceProvider: ResourceProvider,
    errorCondition: Boolean,
    @StringRes errorText: Int
): ValidationStatus {
    // true gives an error with the resolved text, and false gives the default status with no
    // message.
    return if (errorCondition) {
        ValidationStatus.Error(resourceProvider.getString(errorText))
    } else {
        ValidationStatus.Default("")
    }
}
