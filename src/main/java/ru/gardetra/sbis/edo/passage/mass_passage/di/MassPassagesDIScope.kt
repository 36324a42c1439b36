package ru.gardetra.sbis.edo.passage.mass_passage.di

import javax.inject.Scope

/**
 * Область жизни компонента массового прохождения [MassPassagesDIComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MassPassagesDIScope
