/*
 * Writes debug log lines for the card under one fixed tag, each prefixed with the current thread's
 * name.
 */
@file:JvmName("LogKt")

package ru.gardetra.sbis.edo.doc.card

import timber.log.Timber

private const val EDO_DOC_CARD_LOG_TAG = "EDO_DOC_CARD_LOG_TAG"

internal fun logDocCard(message: String) {
    Timber.tag(EDO_DOC_CARD_LOG_TAG).d("${Thread.currentThread().name} | $message")
}
