package ru.gardetra.sbis.login.auth_security_list.data

import androidx.annotation.WorkerThread
import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.auth_security_list.di.SecurityFragmentScope
import ru.gardetra.sbis.userdevices.generated.UserDevice
import ru.gardetra.sbis.userdevices.generated.UserDeviceType
import ru.gardetra.sbis.userdevices.generated.UserDevicesController
import timber.log.Timber

/** Репозиторий для управления UserDevicesController */
@SecurityFragmentScope
class SecurityRepository @Inject constructor(
    private val service: DependencyProvider<UserDevicesController>,
) {

    /** Закрыть все сессии */
    @WorkerThread
    fun closeAllActiveSessions() {
        service.get().endAllActiveSessions()
    }

    /**
     * Закрыть сессию
     *
     * @param device Выбранное устройство
     */
    @WorkerThread
    fun closeSession(device: UserDevice) {
        // Closing is an update with the deleted flag set, not a delete call. The caller's device
        // object is changed in place.
        device.deleted = true
        service.get().update(device)
    }

    /**
     * Заблокировать сессию
     *
     * @param device Выбранное устройство
     */
    @WorkerThread
    fun lockSession(device: UserDevice) {
        // An already blocked device is only logged and never sent to the controller again.
        if (device.isBlocked) {
            Timber.d("Device $device has already been blocked")
            return
        }
        device.isBlocked = true
        service.get().update(device)
    }

    /**
     * Раскрыть/свернуть список устройств
     *
     * @param type Тип устройства, по которому произошло сворачивание\разворачивание
     */
    @WorkerThread
    fun toggleExpand(type: UserDeviceType) {
        service.get().toggleExpand(type)
    }

    /**
     * Разблокировать сессию
     *
     * @param device Выбранное устройство
     */
    @WorkerThread
    fun unlockSession(device: UserDevice) {
        // Unlocking is done by deleting the record by deviceKey. If the key is null, only an error
        // is logged and no request is made.
        device.deviceKey?.let {
            service.get().delete(it)
        } ?: Timber.e("DeviceKey is null!")
    }
}
