package ru.gardetra.sbis.edo.doc.card.extension.message_panel

/**
 * Key of the approval faces selection request; private to this file.
 */
private const val APPROVE_FACES_SELECTION_REQUEST_KEY = "APPROVE_FACES_SELECTION_REQUEST_KEY"
