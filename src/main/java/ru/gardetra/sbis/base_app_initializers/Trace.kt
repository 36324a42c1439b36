/*
 * A running timing span; finish ends it and may run on any thread.
 */
package ru.gardetra.sbis.base_app_initializers

import androidx.annotation.AnyThread

interface Trace {
    @AnyThread
    fun finish()
}
