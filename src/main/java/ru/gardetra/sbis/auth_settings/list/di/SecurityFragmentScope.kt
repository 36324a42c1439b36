/*
 * Dagger scope marking bindings shared within one security list component instance.
 */
package ru.gardetra.sbis.auth_settings.list.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SecurityFragmentScope
