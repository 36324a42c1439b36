/*
 * Dagger scope annotation: bindings marked with it are single per ActualBadgeListComponent
 * instance.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ActualBadgeListScope
