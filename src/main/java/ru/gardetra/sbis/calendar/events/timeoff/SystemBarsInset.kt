/*
 * Applies SourceMarginInset to the system bars and forms the outer step of the chain
 * SystemBarsInset, SourceMarginInset, TopMarginInset.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.design.insets.ConfigurableViewInsetsDelegateScope

/**
 * Делегат для [SourceMarginInset].
 */
private object SystemBarsInset : Function1<ConfigurableViewInsetsDelegateScope, Unit> {
    override fun invoke(delegate: ConfigurableViewInsetsDelegateScope) {
        delegate.systemBars(SourceMarginInset)
    }
}
