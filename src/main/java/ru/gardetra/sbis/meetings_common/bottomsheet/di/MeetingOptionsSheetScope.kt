package ru.gardetra.sbis.meetings_common.bottomsheet.di

import javax.inject.Scope

/**
 * Скоуп компонента [MeetingOptionsSheetComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MeetingOptionsSheetScope
