package ru.gardetra.direct.transfer.ui

import ru.gardetra.sbis.direct.transfer.api.DTConnectionReason

/**
 * Интерфейс, позволяющий запросить у пользователя выполнение различных ациенй для того,
 * чтобы устранить [DTConnectionReason].
 *
 * @see createDirectTransferResolutor
 */
interface DirectTransferResolutor {

    /**
     * Запросить у пользователя все необходимые разрешения.
     *
     * @see DTConnectionReason.RequiresPermissions
     */
    fun resolve(reason: DTConnectionReason.RequiresPermissions)

    /**
     * Запросить у пользователя включение блютуза.
     *
     * @see DTConnectionReason.BluetoothDisabled
     */
    fun resolve(reason: DTConnectionReason.BluetoothDisabled)

}
