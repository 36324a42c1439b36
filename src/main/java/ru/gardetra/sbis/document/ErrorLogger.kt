/*
 * Logs any throwable it is given as an error through Timber.
 */
package ru.gardetra.sbis.document

import timber.log.Timber

private object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Timber.e(p1)
}
