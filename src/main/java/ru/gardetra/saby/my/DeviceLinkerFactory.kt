/*
 * Creates a new DeviceLinkerImpl on every call from AppPlugin state.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.base_communicator_app.device_linker.DeviceLinkerImpl

private object DeviceLinkerFactory: () -> DeviceLinkerImpl {
    /**
     * AppPlugin.application and linkOpenHandlerCreatorProvider must be set before this runs, and
     * get() is called on each invocation.
     */
    override fun invoke(): DeviceLinkerImpl =
        DeviceLinkerImpl(
            app = AppPlugin.application,
            linkOpenerHandlerCreator = AppPlugin.linkOpenHandlerCreatorProvider
                .get().linkOpenerHandlerCreator
        )
}
