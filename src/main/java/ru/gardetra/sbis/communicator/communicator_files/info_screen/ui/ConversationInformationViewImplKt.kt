/*
 * Declares file-private constants: a string key and a 500 delay.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.ui

private const val EDIT_VALUE_KEY = "EDIT_VALUE_KEY"

private const val APPLY_SEARCH_QUERY_DELAY = 500L
