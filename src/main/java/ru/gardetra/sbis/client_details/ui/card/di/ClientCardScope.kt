package ru.gardetra.sbis.client_details.ui.card.di

import javax.inject.Scope

/**
 * Scope для компонента хранения зависимостей контроллера карточки клиента.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ClientCardScope
