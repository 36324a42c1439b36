package ru.gardetra.sbis.certificate_copying.di

import javax.inject.Scope

/**
 * Область применения зависимостей фрагментов копирования.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class FragmentDiScope
