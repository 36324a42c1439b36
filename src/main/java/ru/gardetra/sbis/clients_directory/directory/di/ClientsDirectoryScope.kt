package ru.gardetra.sbis.clients_directory.directory.di

import javax.inject.Scope
import kotlin.annotation.Retention
import kotlin.annotation.AnnotationRetention

/**
 * Скоуп для модуля просмотра реестра клиентов.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ClientsDirectoryScope
