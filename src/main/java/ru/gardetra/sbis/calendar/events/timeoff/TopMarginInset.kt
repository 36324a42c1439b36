/*
 * Innermost step of the inset chain, which asks the margin scope for the top inset only.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.design.insets.ConfigurableViewInsetsMarginScope

/**
 * Маржин для ситемных границ.
 */
private object TopMarginInset : (ConfigurableViewInsetsMarginScope) -> Unit {

    override fun invoke(margin: ConfigurableViewInsetsMarginScope) {
        margin.top()
    }
}
