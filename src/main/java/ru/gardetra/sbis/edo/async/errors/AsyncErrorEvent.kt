/*
 * Event holder that takes an AsyncErrorCallback through subscribeUnmanaged.
 */
package ru.gardetra.sbis.edo.async.errors

class AsyncErrorEvent {
    fun subscribeUnmanaged(cb: AsyncErrorCallback) {}
}
