/*
 * Holds UI text either as a ready string or as a string resource with format arguments, and turns
 * both into a String only when asString gets a Context. Also formats ruble amounts with an
 * optional suffix.
 */
package ru.gardetra.sbis.employee_common.utils

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.utils.FormatUtils

/**
 * **Показываемая на UI строка в представлении полезной нагрузки**.
 */
sealed interface UiText {

    /** _@SelfDocumented_ */
    @ExcludeFromCoverageGenerated
    data class StringText(val text: String) : UiText {
        override fun asString(context: Context): String = text
    }

    /** _@SelfDocumented_ */
    @ExcludeFromCoverageGenerated
    data class StringResource(
        @StringRes val id: Int,
        val args: List<Any?> = emptyList()
    ) : UiText {
        override fun asString(context: Context): String {
            // The args are spread as vararg format arguments; an empty list gives the plain
            // resource string.
            return context.getString(id, *args.toTypedArray())
        }
    }

    /** _@SelfDocumented_ */
    fun asString(context: Context): String
}

fun formatMoney(moneyInRubles: Int, moneySuffix: String): String {
    // A space is added only before a non-empty suffix, so an empty suffix leaves just the
    // formatted count.
    val space = if (moneySuffix.isNotEmpty()) " " else ""
    return "${FormatUtils.formatCountSimple(moneyInRubles)}$space$moneySuffix"
}
