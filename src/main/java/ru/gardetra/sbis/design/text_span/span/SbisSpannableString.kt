/*
 * Gives SpannableString an equals that compares content: the other object must be any Spanned with
 * the same characters and the same number of spans, and spans are paired by their index in each
 * getSpans result. Each pair must match in start, end and flags. Span objects are checked by one
 * comparator shared through the companion.
 */
package ru.gardetra.sbis.design.text_span.span

import android.text.SpannableString
import android.text.Spanned

/**
 * Wrapper of [SpannableString]. Содержит корректную [equals].
 */
class SbisSpannableString(sequence: CharSequence = "") : SpannableString(sequence) {

    override fun equals(other: Any?): Boolean {
        if (other as? Spanned == null || this.toString() != other.toString()) {
            return false
        }
        val thisSpans = getSpans(0, length, Any::class.java)
        val otherSpans = other.getSpans(0, other.length, Any::class.java)
        if (thisSpans.size != otherSpans.size) {
            return false
        }

        for (index in thisSpans.indices) {
            val thisSpan = thisSpans[index]
            val otherSpan = otherSpans[index]
            // A span that is this string itself matches only a span that is the other string
            // itself; it is never passed to the comparator.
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

    private companion object {

        /**
         * Built once and used by every instance.
         */
        private val spansComparator: (Any, Any) -> Boolean = SpansPropertiesComparator()
    }
}
