package ru.gardetra.sbis.design.reactions.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Scope для @Component
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReactionsFeatureScope
