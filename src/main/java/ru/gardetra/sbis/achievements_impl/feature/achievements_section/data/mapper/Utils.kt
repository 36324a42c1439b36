/*
 * Turns reward data and generated server enums into display values for the achievements section.
 * Reward amounts become text according to the reward type, and percents lose a zero fraction.
 * Money amounts get a text appearance span over their fractional part, and any text can be tinted
 * with a color span. Generated document and coin enums map onto the section's own model enums, and
 * a person decoration becomes initials stub data. The functions share no state and can be called
 * in any order.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.CoinType
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardModel
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardType
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.piv_document.generated.DocTypeEnum
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * Every "%d" placeholder is replaced with the size. A url without the placeholder comes back
 * unchanged.
 */
internal fun configureUrlWithSize(url: String, size: Int) : String {
    return url.replace("%d", size.toString())
}

/**
 * Получить дробную часть, отформатированную по переданному стилю.
 *
 * @param context контекст
 * @param number число, у которого будет возвращаться дробная часть
 * @param textAppearance стиль
 * @param noSpaces флаг, в соответствии с которым формируется строка с дробной частью
 */
internal fun formatFractionalPart(context: Context, number: Double, @StyleRes textAppearance: Int, noSpaces: Boolean = false): CharSequence {
    var value = FormatCurrencyUtil.formatCurrencyAlwaysIncludeDecimal(number, false)
    if (noSpaces) value = value.replace(" ", "")
    // The last '.' is treated as the decimal separator, and the span runs from it to the end, so
    // it covers the dot as well as the digits.
    val separatorIndex = value.lastIndexOf('.')
    val spannableFraction = SpannableString(value)
    val textSizeSpan = TextAppearanceSpan(context, textAppearance)
    // If there is no dot (index -1) or the dot is the first character, no span is set and the
    // plain text is returned.
    if (separatorIndex > 0) {
        spannableFraction.setSpan(textSizeSpan, separatorIndex, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableFraction
}

internal fun formatMonthYear(date: Date): String {
    // "LLLL" is the standalone month name in the default locale, and ''yy adds a literal
    // apostrophe before the two-digit year, e.g. June 2024 gives "June'24" in English.
    val formattedDate = SimpleDateFormat("LLLL''yy", Locale.getDefault()).format(date)
    // The first character is upper-cased because standalone month names are lowercase in some
    // locales, such as Russian.
    return formattedDate.substring(0, 1).uppercase() + formattedDate.substring(1)
}

/**
 * Reads the field that matches the reward type and shows a missing value as zero. Types not listed
 * here, such as NO_VALUE, give an empty string. Sums use Double.toString, so 150.0 shows as
 * "150.0".
 */
internal fun getRewardAsString(model: RewardModel): String {
    return when (model.rewardType){
        RewardType.QUANTITY, RewardType.QUANTITY_WITH_VIRTUAL_SUM -> {
            (model.quantity ?: 0L).toString()
        }
        RewardType.ONLY_SUM, RewardType.SUM_WITH_VIRTUAL_SUM -> {
            (model.sum ?: 0.0).toString()
        }
        RewardType.ONLY_VIRTUAL_SUM -> {
            (model.virtualSum ?: 0L).toString()
        }
        RewardType.PERCENT, RewardType.PERCENT_WITH_VIRTUAL_SUM -> {
             getRoundedDoubleIfFractionalPartIsZero(model.percent ?: 0.0)
        }
        else -> ""
    }
}

internal fun getRoundedDoubleIfFractionalPartIsZero(number: Double): String {
    // For whole values number % 1 is zero, so 15.0 becomes "15".
    return if (number % 1 == 0.0) {
        number.toInt().toString()
    } else {
        // The separator is forced to '.' in every locale. "#.#" with maximumFractionDigits 4 keeps
        // up to four decimals, so 12.345678 gives "12.3457" and 2.50 gives "2.5".
        val dfs = DecimalFormatSymbols()
        dfs.decimalSeparator = '.'
        val df = DecimalFormat("#.#", dfs)
        df.maximumFractionDigits = 4
        df.format(number)
    }
}

/**
 * A non-null decoration supplies the initials and background color. A null receiver builds the
 * stub from the full name instead.
 */
internal fun PersonDecoration?.map(fullName: String) = this?.let {
    InitialsStubData(initials, backgroundColorHex)
} ?: InitialsStubData.createByFullName(fullName)

internal fun DocTypeEnum.mapDocType() = when (this) {
    // NO_VALUE and ERROR both become RewardType.NO_VALUE, which getRewardAsString renders as an
    // empty string.
    DocTypeEnum.NO_VALUE, DocTypeEnum.ERROR -> RewardType.NO_VALUE
    DocTypeEnum.ONLY_SUM -> RewardType.ONLY_SUM
    DocTypeEnum.SUM_WITH_VIRTUAL_COIN -> RewardType.SUM_WITH_VIRTUAL_SUM
    DocTypeEnum.PERCENT -> RewardType.PERCENT
    DocTypeEnum.QUANTITY -> RewardType.QUANTITY
    DocTypeEnum.QUANTITY_WITH_VIRTUAL_COIN -> RewardType.QUANTITY_WITH_VIRTUAL_SUM
    DocTypeEnum.PERCENT_WITH_VIRTUAL_COIN -> RewardType.PERCENT_WITH_VIRTUAL_SUM
    DocTypeEnum.ONLY_VIRTUAL_COIN -> RewardType.ONLY_VIRTUAL_SUM
}

/**
 * The text is copied into a new SpannableString with one foreground color span over its full
 * length.
 */
internal fun CharSequence.withColor(@ColorInt textColor: Int): CharSequence = SpannableString(this).apply {
    setSpan(ForegroundColorSpan(textColor), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

internal fun ru.gardetra.sbis.piv_document.generated.CoinType.map() = when (this) {
    ru.gardetra.sbis.piv_document.generated.CoinType.NONE -> CoinType.NONE
    ru.gardetra.sbis.piv_document.generated.CoinType.FIXED -> CoinType.FIXED
    ru.gardetra.sbis.piv_document.generated.CoinType.PERCENT -> CoinType.PERCENT
    ru.gardetra.sbis.piv_document.generated.CoinType.PER_COUNT -> CoinType.PER_COUNT
}
