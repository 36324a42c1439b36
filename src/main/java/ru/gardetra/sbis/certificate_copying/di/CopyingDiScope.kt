package ru.gardetra.sbis.certificate_copying.di

import javax.inject.Scope

/**
 * Область применения зависимостей компонента копирования [CopyingDiComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CopyingDiScope
