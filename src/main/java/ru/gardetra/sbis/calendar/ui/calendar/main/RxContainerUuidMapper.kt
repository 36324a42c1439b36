/*
 * Takes the UUID out of a container holding a UUID and flag pair; the !! throws if the container's
 * value is null.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import java.util.UUID

import ru.gardetra.sbis.common.rx.RxContainer

object RxContainerUuidMapper : (RxContainer<Pair<UUID, Boolean>>) -> UUID {
    override fun invoke(container: RxContainer<Pair<UUID, Boolean>>): UUID = container.value!!.first
}
