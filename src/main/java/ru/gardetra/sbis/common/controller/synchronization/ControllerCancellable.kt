package ru.gardetra.sbis.common.controller.synchronization

/**
 * Раздел, который умеет отменять запущенные синхронизации своего контроллера, например при уходе с раздела.
 */
interface ControllerCancellable {

    /** Отменить запущенные синхронизации контроллера. */
    fun cancelControllerSynchronizations()
}
