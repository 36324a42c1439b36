package ru.gardetra.sbis.design.stubview.actionrange

import android.content.Context
import androidx.annotation.StringRes
import kotlin.ranges.IntRange

/**
 * Реализация интерфейса [ActionRangeProvider], позволяющая получить диапазон кликабельного текста
 * по результатам поиска по ресурсу [detailsActionTextRes]
 */
class ResourceActionRangeProvider(@StringRes private val detailsActionTextRes: Int) : ActionRangeProvider {

    override fun getRange(context: Context, text: String): IntRange {
        // Resolved on every call with the passed context, so the searched text follows that
        // context's configuration.
        val actionText = context.getString(detailsActionTextRes)
        // Same search rules as StringActionRangeProvider.
        return StringActionRangeProvider(actionText).getRange(context, text)
    }
}
