/*
 * Qualifier for the Boolean that says whether the representative card is available.
 */
package ru.gardetra.sbis.clients_contact_list.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class IsAvailableRepresentativeCard
