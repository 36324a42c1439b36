/*
 * Builds the formatted pieces used by document detail cells: it wraps cells as list items, formats
 * sums and percents with an optional payment-type prefix, and shortens long department paths to
 * fit a width. Money text comes from FormatCurrencyUtil and goes through
 * getSpannableStringForMoneyFraction, which styles everything from the last dot onward. The
 * prefixed variant then styles the prefix on top of that. Every span is built against the context
 * from getThemedContext, so the styles resolve against the plugin's themed context when one is
 * set.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.Accrual
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.AccrualValue
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.PaymentType
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.BaseCell

/**
 * Функция для добавления ячейки, устанавливающей общие параметры
 *
 * T - тип ячейки элемента, наследуемый от BaseCell
 * списка, list - общий список
 * (()->Unit) - действие для ячейки элемента
 *
 */

internal fun <T> add(
    cell: T,
    list: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
    clickAction: (() -> Unit)? = null
) where T : BaseCell, T : ComparableItem<T> {
    // The cell serves as data, binding and comparable item at once. A null clickAction becomes
    // Options.noClickAction, and forward is always true.
    list.add(
        BindingItem(
            cell,
            cell.layoutId,
            cell,
            Options(clickAction ?: Options.noClickAction, forward = true)
        )
    )
}

/**
 * The month prefix is hidden by default here, while getPaymentTypePrefix shows it by default.
 */
internal fun formatSumWithPrefix(accrual: Accrual, value: AccrualValue, resources: ResourceProvider, showMonth: Boolean = false): CharSequence {
    val prefix = getPaymentTypePrefix(resources, accrual.paymentType, showMonth)
    val money = FormatCurrencyUtil.formatCurrencyAlwaysIncludeDecimal(value.sum, false)

    return when {
        // This branch is checked first, so percent accruals ignore both the prefix and the sum and
        // show only the percent.
        accrual.isPercent -> "${value.percent}%"
        // Payment types without a prefix (NO_TYPE, or MONTH when showMonth is false) show only the
        // money with its fraction styled.
        prefix.isBlank() -> getSpannableStringForMoneyFraction(money, getThemedContext(resources), R.style.MyDocumentCadresMoneyFractionPart)
        else -> getFormattedPaymentTypeWithMoney(getThemedContext(resources), prefix, money)
    }
}

private fun getFormattedPaymentTypeWithMoney(context: Context, prefix: String, money: String): SpannableString {
    // The fraction span uses the last dot in the joined string. Because the money comes last, that
    // dot falls in the money part whenever the money contains one.
    val moneyWithPrefix = prefix + "  " + money
    val spPayment = getSpannableStringForMoneyFraction(moneyWithPrefix, context, R.style.MyDocumentCadresMoneyFractionPart)
    val textAppearanceSpan = TextAppearanceSpan(context, R.style.MyDocumentCadresPaymentPrefix)
    // The prefix span covers exactly the prefix characters and leaves the two spaces and the money
    // to the fraction styling.
    spPayment.setSpan(textAppearanceSpan, 0, prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spPayment
}

fun getPaymentTypePrefix(resources: ResourceProvider, type: PaymentType, showMonth: Boolean = true): String {
    return when (type) {
        PaymentType.HOUR -> resources.getString(R.string.my_documents_detail_payment_type_hour)
        PaymentType.SHIFT -> resources.getString(R.string.my_documents_detail_payment_type_shift)
        PaymentType.MONTH -> if (showMonth) resources.getString(R.string.my_documents_detail_payment_type_month) else ""
        PaymentType.NO_TYPE -> ""
    }
}

/**
 * Paths with zero or one slash are returned unchanged. For "A/B/C", part1 is "A" and part2 is
 * "/.../C", so the middle levels are always collapsed.
 */
fun getShortNameDepartment(resources: ResourceProvider, nameDepartment: String, availableSpace: Float): String {
    var department = nameDepartment
    val count = nameDepartment.count { it == '/' }
    if (count > 1) {
        var part1 = department.substringBefore(DELIMITER_DEPARTMENT)
        val part2 = "${DELIMITER_DEPARTMENT}...${DELIMITER_DEPARTMENT}" + department.substringAfterLast(DELIMITER_DEPARTMENT)

        val textPaint = Paint().apply {
            // Measurement uses the body2 text size, so availableSpace must be in pixels for that
            // size.
            textSize = resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.size_body2_scaleOn).toFloat()
        }
        // breakText returns how many leading characters of part1 fit in availableSpace. If all of
        // them fit, part1 is kept whole and the result stays on one line, for example "A/.../C".
        val actualTextWidth = textPaint.breakText(part1, true, availableSpace, null)
        if (actualTextWidth != part1.length) {
            // оставляем место под многоточие
            if (actualTextWidth - 3 > 0) {
                // With 20 characters and 12 fitting, part1 becomes the first 9 characters, leaving
                // room for the 3-character ellipsis. When 3 or fewer characters fit, nothing is
                // cut here and the loop below does the shrinking.
                part1 = part1.substring(0, actualTextWidth - 3)
            }
            val part1Builder = StringBuilder(part1).apply { append("...") }

            while (textPaint.measureText(part1Builder, 0, part1Builder.length) > availableSpace
                && part1Builder.length > 3) {
                // The loop removes the character just before the "..." until the text fits. It
                // stops when only "..." is left, so the ellipsis is always kept.
                part1Builder.deleteCharAt(part1Builder.length - 4)
            }

            // A line break is added only when part1 was truncated, which puts "/.../last" on its
            // own line.
            part1Builder.append(DELIMITER_PART1_PART2)

            part1 = part1Builder.toString()
        }

        department = "$part1$part2"
    }

    return department
}

private fun getSpannableStringForMoneyFraction(money: String, context: Context, @StyleRes styleRes: Int): SpannableString {
    val dotPointIndex = money.lastIndexOf(DOT_POINT)
    val spMoney = SpannableString(money)
    val textAppearanceSpan = TextAppearanceSpan(context, styleRes)
    // A dot at index 0 or a missing dot leaves the string unstyled. Otherwise the span runs from
    // the dot to the end.
    if (dotPointIndex > 0) {
        spMoney.setSpan(textAppearanceSpan, dotPointIndex, money.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spMoney
}

/**
 * Same as the blank-prefix case of formatSumWithPrefix, but it takes a raw sum and does no percent
 * or payment-type handling.
 */
internal fun getSumWithSpan(sum: Double, resources: ResourceProvider): SpannableString =
    getSpannableStringForMoneyFraction(
        FormatCurrencyUtil.formatCurrencyAlwaysIncludeDecimal(sum, false),
        getThemedContext(resources),
        R.style.MyDocumentCadresMoneyFractionPart
    )

/**
 * Falls back to the ResourceProvider's context when the plugin has no themed context.
 */
private fun getThemedContext(resources: ResourceProvider) = MyDocumentsPlugin.themedAppContext ?: resources.mContext


private const val DOT_POINT = '.'
private const val DELIMITER_DEPARTMENT = '/'
private const val DELIMITER_PART1_PART2 = "\n"
