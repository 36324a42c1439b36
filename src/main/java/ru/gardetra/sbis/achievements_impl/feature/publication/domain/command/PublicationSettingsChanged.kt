package ru.gardetra.sbis.achievements_impl.feature.publication.domain.command

import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.PublishSettings

/** Изменены настройки публикации. */
internal class PublicationSettingsChanged(val newPublishSettings: PublishSettings) : PublicationCommands
