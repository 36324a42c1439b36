/*
 * Tag for the confirmation dialog's focus and dismissal info events.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation

const val CONFIRMATION_DIALOG_TAG = "CONFIRMATION_DIALOG_TAG"
