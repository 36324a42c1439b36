/*
 * Acts as a callable that turns a final fund choice into a SelectPivFundEvent posted on the RxBus.
 * Subscribers to that event receive the fund info and the name together.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command

import javax.inject.Inject

import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.bus_events.SelectPivFundEvent
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.piv_document.generated.FundInfo

/**
 * Команда окончательного выбора фонда, отправляет событие выбора в шину событий
 *
 * @property rxBus Шина событий
 */
@AchievementsFragmentScope
class SelectFundCommand @Inject constructor(private val rxBus: RxBus) : (FundInfo?, String) -> Unit {

    /**
     * A null info still produces an event, and the name is passed through as given.
     */
    override fun invoke(info: FundInfo?, name: String) {
        rxBus.post(SelectPivFundEvent(info, name))
    }
}
