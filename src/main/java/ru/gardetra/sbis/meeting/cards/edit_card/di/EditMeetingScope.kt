package ru.gardetra.sbis.meeting.cards.edit_card.di

import javax.inject.Scope

/**
 * Скоуп компонента [EditMeetingComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EditMeetingScope
