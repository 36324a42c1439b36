/*
 * Defines the MIME types accepted for a POA file; both the application and the text XML variants
 * count.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa

private const val POA_FILE_MIME_XML_PRIMARY = "application/xml"
private const val POA_FILE_MIME_XML_SECONDARY = "text/xml"

/** Допустимые MIME-типы для файла POA. */
internal val POA_FILE_MIME_TYPES = setOf(POA_FILE_MIME_XML_PRIMARY, POA_FILE_MIME_XML_SECONDARY)
