package ru.gardetra.sbis.edo.wizard.impl.di

import javax.inject.Scope

/**
 * Скоуп компонента мастера.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class WizardDIScope
