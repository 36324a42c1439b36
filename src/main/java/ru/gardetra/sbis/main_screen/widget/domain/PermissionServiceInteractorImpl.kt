/*
 * Wraps permission access for the widget: synchronous checks are passed to the permission checker,
 * and refresh events from the permission service are turned into a cold flow of Unit. Each
 * collector of that flow subscribes its own callback on the IO dispatcher and disables the
 * subscription when collection ends.
 */
package ru.gardetra.sbis.main_screen.widget.domain

import androidx.annotation.WorkerThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.main_screen.widget.domain.contract.PermissionServiceInteractor
import ru.gardetra.sbis.permission.generated.DataRefreshedCallback
import ru.gardetra.sbis.permission.generated.PermissionService
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionRequestException
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Реализация интерактора для взаимодействия с сервисом разрешений
 */
internal class PermissionServiceInteractorImpl(
    private val permissionChecker: PermissionChecker
) : PermissionServiceInteractor {

    /**
     * The service is read through get() only inside the update flow body, which runs on the IO
     * dispatcher.
     */
    private val permissionService = DependencyProvider.create { PermissionService.instance() }

    @WorkerThread
    @Throws(PermissionRequestException::class)
    override fun checkPermissions(scopes: Set<PermissionScope>): List<PermissionInfo> {
        // The set is copied to a list in the set's iteration order; the check may block, so it is
        // meant for a worker thread.
        return permissionChecker.checkPermissionsNow(scopes.toList())
    }

    override fun getPermissionUpdateEventFlow(): Flow<Unit> {
        return callbackFlow {
            val callback = object : DataRefreshedCallback() {
                override fun onEvent() {
                    // Each refresh becomes one Unit. When the channel buffer is full,
                    // trySendBlocking blocks the callback's thread rather than dropping the event.
                    trySendBlocking(Unit)
                }
            }
            val subscription = permissionService.get().dataRefreshed().subscribe(callback)
            // awaitClose keeps the producer alive until the collector cancels, and callbackFlow
            // fails if the block returns without it; disable() then stops further callbacks.
            awaitClose {
                subscription.disable()
            }
        }.flowOn(Dispatchers.IO)
    }
}
