/*
 * Runtime-retained Dagger scope: bindings marked with it exist once per LinkAdditionComponent
 * instance.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LinkAdditionScope
