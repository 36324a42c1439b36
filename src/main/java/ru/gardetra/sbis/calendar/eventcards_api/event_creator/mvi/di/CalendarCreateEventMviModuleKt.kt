/*
 * Qualifier keys that pair the profile id and the two flags with their Named bindings.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di

internal const val PROFILE_UUID = "profile_uuid"

internal const val IS_SHORT_MODE = "is_short_mode"

internal const val INCLUDE_PLAN_VACATIONS_ONLY = "include_plan_vacations_only"
