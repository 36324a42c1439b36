/*
 * Acts as a callable that posts a SelectPivEvent on the RxBus, pairing the chosen document type
 * with the AchievementsType passed alongside it.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command

import javax.inject.Inject

import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.bus_events.SelectPivEvent
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.piv_document.generated.TypeInfo

/**
 * Команда окончательного выбора нужного типа документа
 *
 * @property rxBus Шина событий
 */
@AchievementsFragmentScope
class SelectPivCommand @Inject constructor(private val rxBus: RxBus) : (TypeInfo, AchievementsType) -> Unit {

    /**
     * Both arguments are non-null by type, unlike the fund command, where info may be null.
     */
    override fun invoke(info: TypeInfo, type: AchievementsType) {
        rxBus.post(SelectPivEvent(info, type))
    }
}
