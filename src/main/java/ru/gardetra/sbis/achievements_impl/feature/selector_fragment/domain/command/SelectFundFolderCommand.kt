/*
 * Acts as a single-argument callable that wraps the given fund in a SelectFundFolderEvent and
 * posts it on the RxBus. It returns nothing, so only the event's subscribers see the chosen fund
 * folder.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command

import javax.inject.Inject

import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.bus_events.SelectFundFolderEvent
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.piv_document.generated.FundInfo

/**
 * Команда отправки папки фонда в шину событий
 *
 * @property rxBus Шина событий
 */
@AchievementsFragmentScope
class SelectFundFolderCommand @Inject constructor(private val rxBus: RxBus) : (FundInfo) -> Unit {

    override fun invoke(info: FundInfo) {
        rxBus.post(SelectFundFolderEvent(info))
    }
}
