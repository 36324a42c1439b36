/*
 * Callback through which WebinarAppBarLayout makes the status bar transparent or resets it.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.webinarbar

import androidx.annotation.ColorInt

public interface WebinarStatusBarChangeListener {
    fun setStatusBarColor(@ColorInt color: Int, isLight: Boolean)
    fun resetStatusBar()
}
