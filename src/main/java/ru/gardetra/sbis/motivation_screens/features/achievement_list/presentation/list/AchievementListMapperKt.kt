/*
 * Shared padding for the achievement list card insets.
 */
@file:JvmName("AchievementListMapperKt")

package ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list

internal const val LIST_PADDING_BY_STANDARD_DP = 8
