package ru.gardetra.sbis.clients_directory.host.di

import javax.inject.Scope

/**
 * Уровень зависимостей для всех элементов в реестре.
 */
@Scope
@Retention
internal annotation class ClientsListHostScope
