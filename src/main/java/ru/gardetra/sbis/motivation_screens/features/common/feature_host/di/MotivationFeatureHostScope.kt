/*
 * Dagger scope: objects marked with it are created once per feature host component instance.
 */
package ru.gardetra.sbis.motivation_screens.features.common.feature_host.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MotivationFeatureHostScope
