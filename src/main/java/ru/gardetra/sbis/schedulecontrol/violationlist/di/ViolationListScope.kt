package ru.gardetra.sbis.schedulecontrol.violationlist.di

import javax.inject.Scope

/**
 * Скоуп компонента [ViolationListComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ViolationListScope
