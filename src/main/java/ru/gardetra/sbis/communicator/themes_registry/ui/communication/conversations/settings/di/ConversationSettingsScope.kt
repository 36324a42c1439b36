/*
 * Dagger scope annotation; bindings marked with it are held once per ConversationSettingsComponent
 * instance.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ConversationSettingsScope
