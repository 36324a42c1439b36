package ru.gardetra.sbis.tasks.create.milestones.mvi

import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort

/**
 * Events the store emits besides its state. CloseFragment may carry a null result instead of a
 * list.
 */
sealed class MilestonesLabel {

    /** Событие: показать ошибку */
    data class Error(val message: String) : MilestonesLabel()

    /** Событие: закрыть фрагмент */
    data class CloseFragment(val result: List<MilestoneShort>?) : MilestonesLabel()

    /** Событие: приходит при обновлении настроек фильтрации */
    data class ChangeFilterType(val filterType: MilestoneFilterItem) : MilestonesLabel()
}
