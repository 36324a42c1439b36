package ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation

import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgeListVM

/**
 * Модель описывающая список актуальных бейджей.
 *
 * @property actualBadges бейджи.
 * @property haveIrrelevant признак наличия неактульных бейджей.
 */
data class ActualBadgesList(
    val actualBadges: List<ActualBadgeListVM>,
    val haveIrrelevant: Boolean
) {

    /** Возвращает true, если список бейджей является пустым. */
    val isEmpty: Boolean get() = actualBadges.isEmpty()

}
