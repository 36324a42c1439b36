/*
 * Bus event naming the badge type whose group header was clicked.
 */
package ru.gardetra.sbis.motivation.badges.filter.domain

internal data class TypeHeaderClickModel(val badgeType: BadgeType)
