package ru.gardetra.sbis.achievements_impl.feature.publication.di

/**
 * Ключ публикации.
 */
internal const val PUBLICATION_UNIQUE_KEY = "PublicationUniqueKey"
