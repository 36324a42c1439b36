package ru.gardetra.sbis.e_signatures.screens.web.di

import javax.inject.Scope

/**
 * Скоуп компонента [WebDiComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WebDiScope
