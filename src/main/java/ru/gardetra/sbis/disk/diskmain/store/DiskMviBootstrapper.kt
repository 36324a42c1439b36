/*
 * On store start, dispatches the chips-loading action before the initial catalog load, in that
 * order.
 */
package ru.gardetra.sbis.disk.diskmain.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper

import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviAction

class DiskMviBootstrapper : CoroutineBootstrapper<DiskMviAction>() {
    override fun invoke() {
        dispatch(DiskMviAction.LoadChipsItems)
        dispatch(DiskMviAction.LoadInitialCatalog)
    }
}
