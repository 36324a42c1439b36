/*
 * Distinct string constants shared as names, so that every place choosing a value by name uses
 * identical spelling.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.di

const val DIALOGS_TABLET = "dialogs_tablet"
const val INIT_AS_CHAT = "init_as_chat"
const val FOLDERS_SELECTION = "folders_selection"
const val METADATA_OBSERVABLE = "metadata_observable"
const val FRAGMENT_CONTEXT = "fragment_context"
