package ru.gardetra.sbis.communicator.communicator_files.files_screen.di

import javax.inject.Scope

/**
 * Область жизни зависимостей одного [ConversationFilesComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ConversationFilesScope
