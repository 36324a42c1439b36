package ru.gardetra.sbis.swipeablelayout.api.menu

import android.content.Context
import androidx.annotation.StringRes

/**
 * Обёртка на текст, отображаемый слева в правом свайп меню.
 * Вынесена отдельно как единый враппер для типа, для совместимости со старыми методами setTitle(...).
 *
 * Использование:
 * [SwipeAction], а также свайп-меню неитерационных списков.
 */
sealed class SwipeText

/**
 * @param text текст для отображения
 */
class RawText(val text: String) : SwipeText()

/**
 * @param resId ресурс на строку для отображения текста
 */
class TextRes(@StringRes val resId: Int) : SwipeText()

/**
 * Получить текст
 *
 * @param context
 */
fun SwipeText.getText(context: Context): String {
    /**
     * SwipeText is sealed, so this `when` needs no else branch, and a new subtype will not compile
     * until it is handled here.
     */
    return when (this) {
        is RawText -> text
        is TextRes -> context.getString(resId)
    }
}
