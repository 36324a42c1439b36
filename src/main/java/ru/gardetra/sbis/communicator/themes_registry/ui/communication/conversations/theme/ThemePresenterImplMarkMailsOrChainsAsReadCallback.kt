/*
 * Defines a no-op callback; invoking it only returns Unit.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

private val markMailsOrChainsAsReadCallback: () -> Unit = { Unit }
