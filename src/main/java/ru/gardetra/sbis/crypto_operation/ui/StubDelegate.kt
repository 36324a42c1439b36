/*
 * Fallback delegate whose callbacks do nothing and whose request UUID is null.
 */
package ru.gardetra.sbis.crypto_operation.ui

import java.util.UUID

/** Пустой делегат для Activity, не реализующей [DocumentSignDelegate]. */
internal class StubDelegate : DocumentSignDelegate {
    override fun doneSuccess() = Unit
    override fun doneWithError(e: OperationError) = Unit
    override fun getRequestUUID(): UUID? = null
    /**
     * Same as the activity's default when the request type extra is absent.
     */
    override fun getUserSelection(): Boolean = true
}
