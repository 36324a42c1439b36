/*
 * Declares the lock screen operations: finding users to lock, unlocking by id with an optional
 * pin, skipping, handling a forgotten pin, signing in shared users, handling the back arrow, and a
 * flow of service events for the UI.
 */
package ru.gardetra.sbis.login.common.contract

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.login.User
import java.util.UUID

interface LockInteractor {

    suspend fun hasUsersToLock(): List<User>

    suspend fun unlock(id: UUID, pin: String?)

    suspend fun skipUnlock()

    suspend fun onPinForgot(id: UUID)

    suspend fun skipShared()

    suspend fun authSharedUser(id: UUID)

    fun onBackArrowAction()

    fun getAuthUiFlow(): Flow<ServiceEvent>

    /** Провайдер интерактора блокировки. */
    fun interface Provider : Feature {
        fun lockInteractor(): LockInteractor?
    }
}
