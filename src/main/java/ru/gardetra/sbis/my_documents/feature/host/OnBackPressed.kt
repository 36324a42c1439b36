package ru.gardetra.sbis.my_documents.feature.host

/**
 * Command to handle a back press in the router.
 */
internal data object OnBackPressed : InternalRouterCommands()
