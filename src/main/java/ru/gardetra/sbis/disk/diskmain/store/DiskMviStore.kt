package ru.gardetra.sbis.disk.diskmain.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.disk.action_performer.store.DiskActionStore
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviIntent
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviLabel
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviState

/**
 * Интерфейс хранилища MVI диска.
 */
internal interface DiskMviStore : Store<DiskMviIntent, DiskMviState, DiskMviLabel> {

    /** Хранилище actions диска. */
    val actionStore: DiskActionStore
}
