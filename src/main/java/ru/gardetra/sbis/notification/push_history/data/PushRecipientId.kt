/*
 * Wraps a user id and exposes it as a decimal string, so 42 becomes "42".
 */
package ru.gardetra.sbis.notification.push_history.data

internal class PushRecipientId(userId: Int) {

    private val key = userId.toString()

    val id: String
        get() = key
}
