/*
 * Holds the qualifier name for the container id that the component binds.
 */
@file:JvmName("AchievementsEditControlBtnComponentKt")

package ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.di

internal const val ROOT_FRAGMENT_CONTAINER = "ROOT_FRAGMENT_CONTAINER"
