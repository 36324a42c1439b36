/*
 * Tells the insets source scope to apply TopMarginInset as a margin, and SystemBarsInset hands
 * this object to systemBars.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.design.insets.ConfigurableViewInsetsSourceScope

/**
 * Источник для [TopMarginInset].
 */
private object SourceMarginInset : Function1<ConfigurableViewInsetsSourceScope, Unit> {
    override fun invoke(source: ConfigurableViewInsetsSourceScope) {
        source.margin(TopMarginInset)
    }
}
