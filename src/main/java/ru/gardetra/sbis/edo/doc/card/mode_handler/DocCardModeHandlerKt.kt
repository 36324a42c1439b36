/*
 * Log tag and the bindUIHost duration, in milliseconds, above which logging uses INFO.
 */
package ru.gardetra.sbis.edo.doc.card.mode_handler

internal const val TAG = "DOC_CARD"
internal const val LONG_RUNNING_MS = 3L
