package ru.gardetra.sbis.edo.passage.di

import javax.inject.Scope

/**
 * Область жизни компонента прохождения [PassageDIComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PassageDIScope
