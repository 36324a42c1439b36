package ru.gardetra.sbis.notification_ui.data.mapper

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.res.SbisColor

/** Окрашивает результат [getDetails] в данный [color].
 * @param key - ключ JSON уведомления, на котором будет прочитан текст.
 * @param color - цвет, в который следует покрасить этот текст.
 * @param getDetails - функция получения строки из JSON
 * @param createResult - функция создания строки-результата
 */
fun JsonViewModel.getColoredString(
    context: Context,
    key: String,
    color: SbisColor,
    getDetails: JsonViewModel.(String) -> CharSequence? = { currentKey ->
        this.getAsStringNonEmpty(currentKey)
    },
    createResult: (CharSequence) -> SpannableString = { source -> SpannableString(source) }
): CharSequence? {
    // No text from getDetails means no span and a null result.
    val details = getDetails(key) ?: return null
    val textColor = color.getColor(context)
    val colorSpan = ForegroundColorSpan(textColor)
    // The span covers the whole string returned by createResult, since length is read after
    // createResult has run.
    return createResult(details).apply { setSpan(colorSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
}
