/*
 * Declares one callback that receives a Throwable to handle.
 */
package ru.gardetra.sbis.login.common.contract

interface ErrorHandler {
    fun handleError(error: Throwable)
}
