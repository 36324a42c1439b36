/*
 * Sealed root that keeps the activity's error `when` exhaustive without an else branch.
 */
package ru.gardetra.sbis.crypto_operation.ui

sealed class OperationError
