/*
 * Carries the tag and id of a pressed confirmation dialog button.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui

data class ConfirmationButtonEvent(val tag: String?, val id: String)
