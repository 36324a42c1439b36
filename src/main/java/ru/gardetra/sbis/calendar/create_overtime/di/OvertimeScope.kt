package ru.gardetra.sbis.calendar.create_overtime.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Скоуп переработок.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class OvertimeScope
