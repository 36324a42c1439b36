/*
 * Scope annotation marking bindings that exist once per participant card component.
 */
package ru.gardetra.sbis.meeting.participant.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ParticipantCardScope
