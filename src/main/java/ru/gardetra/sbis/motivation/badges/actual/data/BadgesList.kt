package ru.gardetra.sbis.motivation.badges.actual.data

import ru.gardetra.sbis.motivation.badges.actual.ActualBadgeListVM

/**
 * Модель данных списка актульных значков.
 * @property actualBadges Список значков
 * @property haveIrrelevant Признак, указывающий на наличие прошлых значков
 */
internal data class BadgesList(
    val actualBadges: List<ActualBadgeListVM>,
    val haveIrrelevant: Boolean
)
