package ru.gardetra.sbis.schedulecontrol.violationdetails.di

import javax.inject.Scope

/**
 * Скоуп компонента [ViolationDetailsComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ViolationDetailsScope
