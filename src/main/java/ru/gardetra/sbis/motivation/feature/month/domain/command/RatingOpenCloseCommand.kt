/*
 * Toggles a rating row's chevron in the shared rating entity and then redraws the rating view
 * model from that same entity.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.command

import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthRatingEntity
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthRatingVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.ChevronVM.CTYPE
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
class RatingOpenCloseCommand @Inject constructor(
        private val entity: MonthRatingEntity,
        private val view: Provider<MonthRatingVM>
) : (Long, CTYPE) -> Unit {
    override fun invoke(id: Long, ctype: CTYPE) {
        // The entity changes before showData, so the view sees the new state. The toggle depends
        // only on id and ignores ctype. The Provider fetches the view model at call time, and
        // needCommand is passed as true.
        entity.toggleChevron(id)
        view.get().showData(entity, true)
    }
}
