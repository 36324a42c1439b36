/*
 * Builds voting statistics texts. Count and percent strings come from string resources. A total
 * label is returned as a Spannable with colored parts: the public makeString chooses the label
 * color from clickable, and the private overload applies spans to the label and the number.
 */
package ru.gardetra.sbis.news.util

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.news.R

/**
 * Утилита для голосований.
 */
internal object VotingUtil {

    @SuppressLint("StringFormatInvalid")
    fun makeCountString(count: Int, context: Context): String {
        return context.resources
                .getString(R.string.news_voting_statistics_count, count.toString())
    }

    @SuppressLint("StringFormatInvalid")
    fun makePercentString(percent: Int, context: Context): String {
        return context.resources
                .getString(R.string.news_voting_statistics_percent, percent.toString())
    }

    fun makeString(context: Context, total: Int, clickable: Boolean): Spannable {
        val first = context.getString(R.string.news_text_total) + " "
        val last = total.toString()
        val firstSpan: CharacterStyle
        // A clickable label is colored SECONDARY; otherwise it gets the same UNACCENTED color as
        // the number.
        firstSpan = if (clickable) {
            ForegroundColorSpan(StyleColor.SECONDARY.getTextColor(context))
        } else {
            ForegroundColorSpan(StyleColor.UNACCENTED.getTextColor(context))
        }
        val lastSpan = ForegroundColorSpan(StyleColor.UNACCENTED.getTextColor(context))
        return makeString(first, last, firstSpan, lastSpan)
    }

    private fun makeString(first: CharSequence, last: CharSequence?, firstSpan: CharacterStyle, lastSpan: CharacterStyle?): Spannable {
        val signed = SpannableStringBuilder(first)
        // Covers the label including its trailing space. Exclusive bounds keep the appended number
        // from inheriting this span.
        signed.setSpan(firstSpan, 0, signed.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (!last.isNullOrEmpty()) {
            signed.append(last)
        }
        // Example: a 6-character label plus "42" gives a second span over 6..8. From the public
        // overload the number text is never empty.
        if (lastSpan != null) signed.setSpan(lastSpan, first.length, signed.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return signed
    }
}
