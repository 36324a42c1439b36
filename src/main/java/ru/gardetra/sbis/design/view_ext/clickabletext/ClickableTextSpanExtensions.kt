package ru.gardetra.sbis.design.view_ext.clickabletext

import android.text.Spannable
import androidx.annotation.ColorInt
import kotlin.ranges.IntRange
import timber.log.Timber

/**
 * Функция, возвращающая интервал [IntRange], который покрывает подстроку [subSequence] в CharSequence.
 *
 * Если подстрока не была найдена, вернёт [IntRange.EMPTY].
 *
 * @param [subSequence] Строка, по которой будет найдена ссылка.
 */
internal fun CharSequence.findSubsequenceRange(subSequence: CharSequence): IntRange {
    // Any CharSequence is accepted and compared by its plain text.
    val subsequenceString = subSequence.toString()

    val from = indexOf(subsequenceString)
    if (from == -1) {
        Timber.w("Подстрока: '$subSequence' не найдена в строке `$this`.")
        return IntRange.EMPTY
    } else {
        // last holds the exclusive end: "ab" in "xxab" gives 2..4, which setSpan reads as start 2
        // and end 4.
        val to = from + subsequenceString.length
        return IntRange(from, to)
    }
}

/**
 * Устанавливает [ClickableTextSpan] на подстроку [subSequence].
 */
internal inline fun Spannable.setClickableTextSpan(
    subSequence: CharSequence,
    action: IdentifiableTextClickListener,
    @ColorInt textColor: Int,
    id: Int = 0
) {
    val range: IntRange = findSubsequenceRange(subSequence)

    // A missing substring yields EMPTY, so no span is set.
    if (range != IntRange.EMPTY && !range.isEmpty()) {
        setSpan(
            ClickableTextSpan(id, action, textColor),
            range.first,
            range.last,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
