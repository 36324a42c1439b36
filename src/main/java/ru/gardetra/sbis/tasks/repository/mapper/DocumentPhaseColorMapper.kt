package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.task_common.data.DocumentPhaseColor
import ru.gardetra.sbis.tasks.generated.PhaseColor

/**
 * Маппер цвета стадии из черного ящика в локальную сущность.
 */
class DocumentPhaseColorMapper : Function<PhaseColor, DocumentPhaseColor> {
    /**
     * Matches by constant name. valueOf throws IllegalArgumentException if DocumentPhaseColor
     * lacks a same-named constant.
     */
    override fun apply(phaseColor: PhaseColor) = DocumentPhaseColor.valueOf(phaseColor.name)
}
