/*
 * Dagger scope: bindings marked with it exist once per ContactsComponent instance.
 */
package ru.gardetra.sbis.clients_contact_list.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class ContactsScope
