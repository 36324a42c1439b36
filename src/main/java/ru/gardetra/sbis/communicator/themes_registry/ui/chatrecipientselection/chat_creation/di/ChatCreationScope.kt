package ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Область жизни компонента создания группового чата.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ChatCreationScope
