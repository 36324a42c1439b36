/*
 * Performs session actions for the security screen through the user devices controller, which it
 * fetches from the provider on each call. Closing and locking change the passed device and send it
 * back through update. Unlocking deletes by device key.
 */
package ru.gardetra.sbis.auth_settings.list.data

import androidx.annotation.WorkerThread
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.list.di.SecurityFragmentScope
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.userdevices.generated.UserDevice
import ru.gardetra.sbis.userdevices.generated.UserDeviceType
import ru.gardetra.sbis.userdevices.generated.UserDevicesController
import timber.log.Timber

/**
 * Репозиторий для экрана настроек, занимающийся самой логикой действий с данными.
 */
@SecurityFragmentScope
internal class SecurityRepository @Inject constructor(
    private val service: DependencyProvider<UserDevicesController>
) {

    @WorkerThread
    fun closeAllActiveSessions() {
        service.get().endAllActiveSessions()
    }

    @WorkerThread
    fun toggleExpand(userDeviceType: UserDeviceType) {
        service.get().toggleExpand(userDeviceType)
    }

    @WorkerThread
    fun closeSession(device: UserDevice) {
        // The flag is set on the caller's own object, so the caller sees isDeleted as true after
        // this call.
        device.isDeleted = true
        service.get().update(device)
    }

    @WorkerThread
    fun unlockSession(device: UserDevice) {
        val deviceKey = device.deviceKey
        // A device without a key cannot be addressed, so the call only logs an error and sends
        // nothing.
        if (deviceKey == null) {
            Timber.e("DeviceKey is null!")
            return
        }
        service.get().delete(deviceKey)
    }

    @WorkerThread
    fun lockSession(device: UserDevice) {
        // A device that is already blocked returns early, so no repeat update is sent.
        if (device.isBlocked) {
            Timber.d("Device $device has already been blocked")
            return
        }
        device.isBlocked = true
        service.get().update(device)
    }
}
