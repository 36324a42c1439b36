package ru.gardetra.sbis.communicator.communicator_files.info_screen.di

import javax.inject.Scope

/**
 * Аннотация scope для DI контейнера Информации о диалоге/чате.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ConversationInformationScope
