package ru.gardetra.sbis.my_documents.feature.host

/**
 * Command to go back one screen.
 */
internal data object NavigateBack : InternalRouterCommands()
