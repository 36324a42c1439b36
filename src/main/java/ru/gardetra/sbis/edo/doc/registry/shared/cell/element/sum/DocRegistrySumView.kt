/*
 * Text view that draws an amount with one text appearance up to the decimal point and another from
 * the point onward. setData formats the sum, with an optional currency icon string in front, and
 * finds the '.' separator. It then picks integer and fractional styles from the mode and from
 * whether the fraction is exactly "00", and sets the styled result as the text.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import androidx.annotation.AttrRes
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.utils.Currency

/**
 * Вью суммы.
 *
 * @constructor фабрика вью.
 */
class DocRegistrySumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : SbisTextView(context, attrs, defStyleAttr) {

    init {
        // Turns off extra font padding around the text.
        includeFontPadding = false
    }

    /**
     * Установить сумму, валюту и режим.
     *
     * @param sum сумма документа.
     * @param currencyCode код валюты.
     * @param mode режим отображения.
     */
    fun setData(
        sum: Double,
        currencyCode: String? = null,
        mode: Mode = Mode.Neutral(),
    ) {
        // Every '-' gets a following space; for example, a formatted '-12.50' becomes '- 12.50'.
        val formattedSum = getFormattedSum(sum, currencyCode).replace("-", "- ")

        // The first '.' marks where the two spans split; when no dot is found, the problem is
        // reported through safeThrow.
        val separatorPosition = formattedSum.indexOf('.').also { position ->
            if (position == -1) {
                safeThrow(IllegalStateException("Invalid sum format"))
            }
        }
        // The zeros style applies only when everything after the dot is exactly "00": '12.00'
        // matches and '12.50' does not.
        val isRemainingZeros = formattedSum.subSequence(separatorPosition + 1, formattedSum.length) == "00"
        val wholeSum = R.style.EdodocregistryCellSumIntegerPartStyle
        val wholeSumPosted = R.style.EdodocregistryCellSumIntegerPartStylePosted
        val fractionalPart = R.style.EdodocregistryCellSumFractionalPartStyle
        val fractionalZeroPart = R.style.EdodocregistryCellSumFractionalZerosPartStyle
        val fractionalPartPositive = R.style.EdodocregistryCellSumFractionalPartStylePositive
        val fractionalPartNegative = R.style.EdodocregistryCellSumFractionalPartStyleNegative
        val wholeSumPositive = R.style.EdodocregistryCellSumIntegerPartPositive
        val wholeSumNegative = R.style.EdodocregistryCellSumIntegerPartNegative

        val completeSumStyle: Int
        val decimalSumStyle: Int
        // Neutral uses the posted integer style when accented, while Positive and Negative use
        // their own styles. In all three modes a "00" fraction falls back to the shared zeros
        // style.
        when (mode) {
            is Mode.Neutral -> {
                completeSumStyle = wholeSum.takeIf { !mode.isAccented } ?: wholeSumPosted
                decimalSumStyle = fractionalPart.takeIf { !isRemainingZeros } ?: fractionalZeroPart
            }
            is Mode.Positive -> {
                completeSumStyle = wholeSumPositive
                decimalSumStyle = fractionalPartPositive.takeIf { !isRemainingZeros } ?: fractionalZeroPart
            }
            is Mode.Negative -> {
                completeSumStyle = wholeSumNegative
                decimalSumStyle = fractionalPartNegative.takeIf { !isRemainingZeros } ?: fractionalZeroPart
            }
        }
        val spannableString = SpannableStringBuilder(formattedSum).apply {
            val styleSpan = TextAppearanceSpan(context, completeSumStyle)
            // The integer span runs from index 0 up to the dot, and the fractional span starts at
            // the dot, so the dot takes the fractional style; '12.50' splits into '12' and '.50'.
            setSpan(styleSpan, 0, separatorPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val fractionalSpan = TextAppearanceSpan(context, decimalSumStyle)
            setSpan(
                fractionalSpan,
                separatorPosition,
                formattedSum.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        text = spannableString
    }

    private fun getFormattedSum(sum: Double, currencyCode: String?): String {
        val formattedSum = FormatCurrencyUtil.formatCurrencyAlwaysIncludeDecimal(
            sum,
            false,
        )
        // With a currency code, the icon string resource for that code goes before the amount,
        // separated by one space; without one, the bare amount is returned.
        return currencyCode
            ?.let {
                "${context.getString(Currency.getIconByCode(it))} $formattedSum"
            } ?: formattedSum
    }

    /**
     * Режим отображения суммы.
     */
    sealed interface Mode {
        /**
         * Неоценочный тип отображения суммы.
         * Имеет выделенный и обычный вариант отображения.
         */
        data class Neutral(
            val isAccented: Boolean = false,
        ) : Mode

        /**
         * Положительный тип отображения суммы.
         */
        data object Positive : Mode

        /**
         * Отрицательный тип отображения суммы.
         */
        data object Negative : Mode
    }
}
