/*
 * Wraps the MVIKotlin store so that every Store member delegates to baseStore, and also exposes
 * the action store.
 */
package ru.gardetra.sbis.disk.diskmain.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.disk.action_performer.store.DiskActionStore
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviIntent
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviLabel
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviState

internal class DiskMviStoreImpl(
    private val baseStore: Store<DiskMviIntent, DiskMviState, DiskMviLabel>,
    override val actionStore: DiskActionStore
) : DiskMviStore, Store<DiskMviIntent, DiskMviState, DiskMviLabel> by baseStore {

    /**
     * Disposing also releases the action store, before the base store is disposed.
     */
    override fun dispose() {
        actionStore.dispose()
        baseStore.dispose()
    }
}
