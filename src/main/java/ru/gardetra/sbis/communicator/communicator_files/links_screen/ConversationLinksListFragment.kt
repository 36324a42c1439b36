package ru.gardetra.sbis.communicator.communicator_files.links_screen

/**
 * This constant is public so that other code can use the same bundle key.
 */
const val THEME_UUID_KEY = "THEME_UUID_KEY"
