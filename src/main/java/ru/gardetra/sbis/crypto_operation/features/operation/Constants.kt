/*
 * Declares one internal string constant whose value repeats its own name.
 */
package ru.gardetra.sbis.crypto_operation.features.operation

internal const val OPERATION_ERROR_DIALOG_TAG = "OPERATION_ERROR_DIALOG_TAG"
