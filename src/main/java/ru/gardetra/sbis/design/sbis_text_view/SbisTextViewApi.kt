package ru.gardetra.sbis.design.sbis_text_view

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.TextUtils
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

/**
 * API текстового компонента [SbisTextView].
 */
interface SbisTextViewApi {

    /** Текст. */
    var text: CharSequence?

    /** Цвет текста. */
    @get:ColorInt
    val textColor: Int

    /** Цвета текста для состояний. */
    val textColors: ColorStateList

    /** Размер текста в пикселях. */
    var textSize: Float

    /** Шрифт. */
    var typeface: Typeface?

    /** Максимальное количество строк. */
    var maxLines: Int

    /** Минимальное количество строк. */
    var minLines: Int

    /** Способ сокращения текста. */
    var ellipsize: TextUtils.TruncateAt?

    /** Количество строк текста. */
    val lineCount: Int

    /** Установить текст из ресурса [textRes]. */
    fun setText(@StringRes textRes: Int)

    /** Установить цвет текста. */
    fun setTextColor(@ColorInt color: Int)

    /** Установить цвета текста для состояний. */
    fun setTextColor(colors: ColorStateList?)

    /** Установить размер текста в единицах [unit] ([android.util.TypedValue]). */
    fun setTextSize(unit: Int, size: Float)

    /** Установить однострочный режим. */
    fun setSingleLine(singleLine: Boolean = true)

    /** Установить точное количество строк. */
    fun setLines(lines: Int)

    /** Применить стиль текста [style]. */
    fun setTextAppearance(@StyleRes style: Int)
}
