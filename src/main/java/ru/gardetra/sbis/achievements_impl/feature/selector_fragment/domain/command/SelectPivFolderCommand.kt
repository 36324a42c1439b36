/*
 * Acts as a callable that wraps the given document-type folder in a SelectPivFolderEvent and posts
 * it on the RxBus. It returns nothing, so the event's subscribers are the only consumers of the
 * choice.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command

import javax.inject.Inject

import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.bus_events.SelectPivFolderEvent
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.piv_document.generated.TypeFolder

/**
 * Команда отправки папки типа документа в шину событий
 *
 * @property rxBus Шина событий
 */
@AchievementsFragmentScope
class SelectPivFolderCommand @Inject constructor(private val rxBus: RxBus) : (TypeFolder) -> Unit {

    override fun invoke(folder: TypeFolder) {
        rxBus.post(SelectPivFolderEvent(folder))
    }
}
