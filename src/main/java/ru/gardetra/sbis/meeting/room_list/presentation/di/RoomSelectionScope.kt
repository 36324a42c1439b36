package ru.gardetra.sbis.meeting.room_list.presentation.di

import javax.inject.Scope

/**
 * Скоуп компонента [RoomSelectionComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RoomSelectionScope
