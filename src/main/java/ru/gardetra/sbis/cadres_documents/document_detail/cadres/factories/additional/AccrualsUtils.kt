/*
 * Builds the styled text shown for an accrual amount. The result is a percent string, or the
 * formatted sum with its fraction restyled, optionally preceded by a styled payment-type prefix.
 * formatSumWithPrefix picks the prefix from the payment type, formats the sum and chooses the
 * branch. The private helpers then lay TextAppearanceSpans over the prefix and over the fraction.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import androidx.annotation.StyleRes
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.Accrual
import ru.gardetra.sbis.common.util.FormatCurrencyUtil

/** Возвращает отформатированную строку с суммой [currentValue] и префиксом к ней */
internal fun Accrual.formatSumWithPrefix(
    currentValue: Accrual.Value,
    needMonth: Boolean = false,
    themedContext: Context,
    paymentType: Accrual.Type = this.paymentType
): CharSequence {
    // needMonth defaults to false here, while the helper defaults to true, so MONTH gives an empty
    // prefix unless the caller passes true.
    val prefix = themedContext.getPaymentTypePrefix(paymentType, needMonth)
    val sum = FormatCurrencyUtil.formatCurrencyAlwaysIncludeDecimal(
        currentValue.sum,
        false
    )
    // The percent check runs first, so a percent accrual ignores both prefix and sum. A blank
    // prefix (MONTH without needMonth, or NO_TYPE) leaves only the styled sum.
    return when {
        //процент
        isPercent -> "${currentValue.percent}%"
        //без префикса
        prefix.isBlank() -> sum.getSpannableStringForMoneyFraction(themedContext, R.style.MyDocumentCadresMoneyFractionPart)
        //остальные
        else -> prefix.getFormattedPaymentTypeWithMoney(themedContext, sum)
    }
}

/** Возвращает строку с типом оплаты, отформатированную особым образом */
private fun String.getFormattedPaymentTypeWithMoney(context: Context, sum: String): SpannableString =
    "$this  $sum".getSpannableStringForMoneyFraction(context, R.style.MyDocumentCadresMoneyFractionPart).apply {
        // The prefix span ends at the prefix length, so the two separating spaces and the sum stay
        // outside it.
        setSpan(
            /* what = */ TextAppearanceSpan(context, R.style.MyDocumentCadresPaymentPrefix),
            /* start = */ 0,
            /* end = */ this@getFormattedPaymentTypeWithMoney.length,
            /* flags = */ Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

/** Возвращает строку, обозначающую тип оплаты */
private fun Context.getPaymentTypePrefix(paymentType: Accrual.Type, needMonth: Boolean = true): String =
    when (paymentType) {
        Accrual.Type.HOUR -> getString(R.string.my_documents_detail_payment_type_hour)
        Accrual.Type.SHIFT -> getString(R.string.my_documents_detail_payment_type_shift)
        Accrual.Type.MONTH -> if (needMonth) {
            getString(R.string.my_documents_detail_payment_type_month)
        } else {
            ""
        }

        Accrual.Type.NO_TYPE -> ""
    }

/**
 * Возвращает строку с рублями и копейками, где копейки имеют стиль [fractionPartStyle]
 */
private fun String.getSpannableStringForMoneyFraction(
    context: Context,
    @StyleRes fractionPartStyle: Int
): SpannableString {
    // Only the last dot starts the fraction, so any earlier dots stay in the whole part.
    val indexOfDot = this.lastIndexOf('.')
    return SpannableString(this).apply {
        val style = TextAppearanceSpan(context, fractionPartStyle)
        // A value of -1 (no dot) or 0 (leading dot) adds no span. For "1500.00" the dot is at 4,
        // so characters 4 through 6, ".00" with its dot, get the fraction style.
        if (indexOfDot > 0) {
            setSpan(
                /* what = */ style,
                /* start = */ indexOfDot,
                /* end = */ this@getSpannableStringForMoneyFraction.length,
                /* flags = */ Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
