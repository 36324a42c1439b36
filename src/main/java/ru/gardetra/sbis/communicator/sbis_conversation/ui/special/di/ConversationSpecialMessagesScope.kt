package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * Скоуп для объектов панели специальных сообщений.
 *
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ConversationSpecialMessagesScope
