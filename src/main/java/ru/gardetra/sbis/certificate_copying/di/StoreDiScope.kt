package ru.gardetra.sbis.certificate_copying.di

import javax.inject.Scope

/**
 * Область применения зависимостей стора копирования [CopyingDiComponent.StoreDiComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class StoreDiScope
