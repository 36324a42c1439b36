/*
 * Writes debug logs through Timber under one fixed tag, with each message prefixed by the current
 * thread's name.
 */
package ru.gardetra.sbis.edo.additional_fields

import timber.log.Timber

internal const val LOG_TAG = "AdditionalFieldsLog"

internal fun log(message: String) {
    Timber.tag(LOG_TAG).d("Thread - ${Thread.currentThread().name} | $message")
}
