/*
 * Gives SpannableStringBuilder an equals that compares content: the other object must be any
 * Spanned with the same characters and the same number of spans. Spans are paired by index, and
 * each pair must match in start, end and flags. Span objects are checked by the comparator passed
 * to the constructor, which defaults to a new SpansPropertiesComparator.
 */
package ru.gardetra.sbis.design.text_span.span

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Wrapper of [SpannableStringBuilder]. Содержит корректную [equals].
 */
class SbisSpannableStringBuilder(
    sequence: CharSequence = "",
    start: Int = 0,
    end: Int = sequence.length,
    private val spansComparator: (Any, Any) -> Boolean = SpansPropertiesComparator()
) : SpannableStringBuilder(sequence, start, end) {

    //region Явное делегирование доступа к символам и длине в SpannableStringBuilder
    override fun get(index: Int): Char =
        super.get(index)

    override val length: Int
        get() = super.length
    //endregion

    override fun equals(other: Any?): Boolean {
        if (other as? Spanned == null || this.toString() != other.toString()) {
            return false
        }
        val thisSpans = getSpans(0, length, Any::class.java)
        // Pairing by index means both sides must report their spans in the same order. The same
        // spans listed in a different order give false.
        val otherSpans = other.getSpans(0, other.length, Any::class.java)
        if (thisSpans.size != otherSpans.size) {
            return false
        }

        for (index in thisSpans.indices) {
            val thisSpan = thisSpans[index]
            val otherSpan = otherSpans[index]
            // A span that is the builder itself matches only a span that is the other object
            // itself; it never reaches the comparator.
            val isEvenInstance = thisSpan === this
            val isEven = if (isEvenInstance) {
                other === otherSpan
            } else {
                spansComparator(thisSpan, otherSpan)
            }
            if (!isEven ||
                getSpanStart(thisSpan) != other.getSpanStart(otherSpan) ||
                getSpanEnd(thisSpan) != other.getSpanEnd(otherSpan) ||
                getSpanFlags(thisSpan) != other.getSpanFlags(otherSpan)
            ) {
                return false
            }
        }

        return true
    }
}
