/*
 * Scope annotation that keeps a binding to a single instance per RepresentativeCardComponent.
 */
package ru.gardetra.sbis.clients_representative_card.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class RepresentativeCardScope
