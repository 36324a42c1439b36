package ru.gardetra.sbis.tasks.registry.subdocs

/**
 * Слушатель событий макета [SubdocsMenuItemExtension].
 */
interface SubdocsMenuItemExtensionNavigationListener : SubdocsNavigationListener
