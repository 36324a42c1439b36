package ru.gardetra.sbis.clients_suggestion.di

import javax.inject.Scope

/**
 * Аннотация контейнера внедрения зависимостей фичи подсказки контрагентов.
 *
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ClientsContractorScope
