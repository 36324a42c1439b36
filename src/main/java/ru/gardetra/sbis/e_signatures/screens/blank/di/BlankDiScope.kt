package ru.gardetra.sbis.e_signatures.screens.blank.di

import javax.inject.Scope

/**
 * Скоуп компонента [BlankDiComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BlankDiScope
