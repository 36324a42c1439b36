/*
 * A no-argument function object that asks the motivation host to open the payouts tab by posting
 * an event on the bus.
 */
package ru.gardetra.sbis.motivation.domain

import javax.inject.Inject
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.motivation.presentation.ui.host.MotivationTabs
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.SelectedTabEvent

/**
 * Команда для открытия вкладки с выплатами
 */
@FragmentScope
class NavigateToPayoutsCommand @Inject constructor(private val rxBus: RxBus) : () -> Unit {

    /**
     * Does not change the tab itself; it only publishes the request.
     */
    override fun invoke() {
        rxBus.post(SelectedTabEvent(MotivationTabs.PAYOUTS_TAB))
    }
}
