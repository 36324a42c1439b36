/*
 * Broadcasts a KPI block expand or collapse request over the RxBus as an ExpandBlockEvent holding
 * a block-type and flag pair.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.command

import javax.inject.Inject
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.motivation.feature.common.view.BlockType
import ru.gardetra.sbis.motivation.feature.month.view.cells.ChevronVM.CTYPE
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.ExpandBlockEvent

@FragmentScope
class KpiOpenCloseCommand @Inject constructor(
    private val rxBus: RxBus
) : (Long, CTYPE) -> Unit {
    /**
     * The id argument is ignored. Only CTYPE.OPEN yields true, and any other chevron type yields
     * false.
     */
    override fun invoke(id: Long, ctype: CTYPE) {
        rxBus.post(
            ExpandBlockEvent(
                (BlockType.KPI to (ctype == CTYPE.OPEN))
            )
        )
    }

}
