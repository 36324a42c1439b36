/*
 * Forwards a device update event's raw parameter map to the executor as an AddDesktopDevice
 * message.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.CopyingMessage

private class DeviceUpdateEventHandler(
    private val executor: CopyingExecutor,
    private val params: HashMap<String, String>
) {

    fun handle() {
        executor.dispatch(CopyingMessage.AddDesktopDevice(params))
    }
}
