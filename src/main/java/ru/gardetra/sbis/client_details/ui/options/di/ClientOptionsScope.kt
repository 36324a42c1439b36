/*
 * Dagger scope keeping a binding single within one options component instance.
 */
package ru.gardetra.sbis.client_details.ui.options.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ClientOptionsScope
