package ru.gardetra.sbis.meeting.cards.meeting_card.di

import javax.inject.Scope

/**
 * Скоуп компонента [MeetingCardComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MeetingCardScope
