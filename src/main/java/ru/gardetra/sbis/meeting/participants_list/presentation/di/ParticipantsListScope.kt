package ru.gardetra.sbis.meeting.participants_list.presentation.di

import javax.inject.Scope

/**
 * Скоуп компонента [ParticipantsListComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ParticipantsListScope
