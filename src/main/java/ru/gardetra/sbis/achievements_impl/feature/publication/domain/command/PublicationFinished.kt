package ru.gardetra.sbis.achievements_impl.feature.publication.domain.command

/** Текущий этап завершён. */
internal class PublicationFinished(val uniqueKey: String) : PublicationCommands
