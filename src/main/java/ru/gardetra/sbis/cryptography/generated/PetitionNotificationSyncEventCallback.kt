/*
 * Callback base: subclasses implement argument-less onEvent, and name() returns the constructor's
 * name, empty by default.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
 * Интерфейс, позволяющий получать уведомления.
 */
@Keep
abstract class PetitionNotificationSyncEventCallback(  @Keep val name: String = "" ) {

    abstract fun onEvent()

    fun name(): String {
        return name
    }
}
