package ru.gardetra.sbis.design.editingPanel.util

import android.text.InputFilter
import android.text.Spanned
import kotlin.math.abs

/**
 * Фильтр блокирует возможность ввода текста (пользователь не может напечатать свой текст в поле ввода).
 */
internal class BlockInputFilter : InputFilter {

    internal var needBlockInput = false

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? =
        when {
            // While blocked, a change whose length differs from the replaced range by exactly one
            // (one typed char: 1 - 0) yields the replaced range itself; any other yields empty text.
            needBlockInput -> if (abs(end - start - (dend - dstart)) == 1) dest?.subSequence(dstart, dend) else ""
            else -> null // ввод не блокируется, изменение принимается как есть
        }
}
