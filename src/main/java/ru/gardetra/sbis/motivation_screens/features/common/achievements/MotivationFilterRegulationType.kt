/*
 * Regulation filter choices for achievements, each mapped one to one onto the controller's list
 * type.
 */
package ru.gardetra.sbis.motivation_screens.features.common.achievements

import ru.gardetra.sbis.motivation.generated.PivShortListType

/**
 * Типы для фильтра достижений
 */
enum class MotivationFilterRegulationType(val controllerType: PivShortListType) {
    ALL(PivShortListType.ALL),
    ONLY_ENCOURAGEMENT(PivShortListType.ONLY_ENCOURAGEMENT),
    ONLY_PENALTY(PivShortListType.ONLY_PENALTY)
}
