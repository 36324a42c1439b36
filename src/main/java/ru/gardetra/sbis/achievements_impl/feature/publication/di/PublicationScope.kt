/*
 * Dagger scope marking bindings that exist once per PublicationComponent instance.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PublicationScope
