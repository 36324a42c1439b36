package ru.gardetra.sbis.meeting.cards.edit_card.time_selection.di

import javax.inject.Scope

/**
 * Скоуп компонента [MeetingTimeSelectionComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MeetingTimeSelectionScope
