/*
 * Declares a private string constant used as a request key, visible only inside this file.
 */
@file:JvmName("DefDocCardMessagePanelExtensionKt")

package ru.gardetra.sbis.edo.doc.card.extension.message_panel

private const val APPROVE_FACES_SELECTION_REQUEST_KEY = "APPROVE_FACES_SELECTION_REQUEST_KEY"
