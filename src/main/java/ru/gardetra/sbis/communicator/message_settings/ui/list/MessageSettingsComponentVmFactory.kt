/*
 * Declares a file-private constant set to 30L.
 */
package ru.gardetra.sbis.communicator.message_settings.ui.list

private const val DEFAULT_PAGE_SIZE = 30L
