/*
 * Decides whether two span objects carry the same visible properties, as a function of two
 * arguments. invoke picks a branch from the type of the first span and gives a property check to
 * compareWith. compareWith returns true for the same instance. It returns false when the second
 * span is not of that type. Spans of other types fall back to equals.
 */
package ru.gardetra.sbis.design.text_span.span

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.URLSpan

/**
 * Сравниватель для отдельных свойств span-ов.
 * Используется для проверки span-ов на равенство.
 */
internal class SpansPropertiesComparator : (Any, Any) -> Boolean {

    /**
     * T is the type that the when branch smart-casts the receiver to, so a second span that is a
     * subclass of T also reaches compare.
     */
    private inline fun <reified T : Any> T.compareWith(secondSpan: Any?, compare: (T, T) -> Boolean): Boolean {
        return when {
            this === secondSpan -> true
            secondSpan is T -> compare(this, secondSpan)
            else -> false
        }
    }

    override fun invoke(firstSpan: Any, secondSpan: Any): Boolean {
        return when (firstSpan) {
            is ForegroundColorSpan -> firstSpan.compareWith(secondSpan) { first, second ->
                first.foregroundColor == second.foregroundColor
            }
            is AbsoluteSizeSpan -> firstSpan.compareWith(secondSpan) { first, second ->
                first.size == second.size && first.dip == second.dip
            }
            is RelativeSizeSpan -> firstSpan.compareWith(secondSpan) { first, second ->
                first.sizeChange == second.sizeChange
            }
            is URLSpan -> firstSpan.compareWith(secondSpan) { first, second -> first.url == second.url }
            is TextGravitySpan -> firstSpan.compareWith(secondSpan) { first, second ->
                first.shift == second.shift
            }
            is CustomTypefaceSpan -> {
                // Only an exact CustomTypefaceSpan is compared by mTypeface; subclasses are
                // compared with equals, so their own equality rules decide.
                if (firstSpan.javaClass == CustomTypefaceSpan::class.java) {
                    firstSpan.compareWith(secondSpan) { first, second ->
                        first.mTypeface == second.mTypeface
                    }
                } else {
                    // checks custom span, for extended children comparing
                    firstSpan == secondSpan
                }
            }
            else -> firstSpan == secondSpan
        }
    }
}
