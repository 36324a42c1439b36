/*
 * Declares the scope annotation that ties bindings to one ConversationLinksListComponent instance.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Runtime retention keeps the annotation visible through reflection at run time.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ConversationLinksListScope
