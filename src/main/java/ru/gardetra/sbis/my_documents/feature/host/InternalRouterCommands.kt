package ru.gardetra.sbis.my_documents.feature.host

/**
 * Команда навигации, которую реестр документов передаёт роутеру хоста через
 * [DocumentsRouterCommandDelegate].
 */
sealed class InternalRouterCommands
