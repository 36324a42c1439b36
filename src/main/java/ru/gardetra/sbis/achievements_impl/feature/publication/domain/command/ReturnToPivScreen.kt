package ru.gardetra.sbis.achievements_impl.feature.publication.domain.command

/** Вернуться на карточку вэб-достижения. */
internal object ReturnToPivScreen : PublicationCommands
