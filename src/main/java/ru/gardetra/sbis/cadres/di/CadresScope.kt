package ru.gardetra.sbis.cadres.di

import javax.inject.Scope

/**
 * Область жизни компонента кадров ([CadresComponent]).
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CadresScope
