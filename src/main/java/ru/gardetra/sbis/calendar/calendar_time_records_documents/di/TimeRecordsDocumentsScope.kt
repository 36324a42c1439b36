package ru.gardetra.sbis.calendar.calendar_time_records_documents.di

import javax.inject.Scope

/**
 * Скоуп компонента [TimeRecordsDocumentsComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TimeRecordsDocumentsScope
