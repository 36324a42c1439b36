/*
 * Builds the backup store through the injected MVIKotlin store factory, wiring BackupExecutor to
 * the interactor and choosing the bootstrap action from isListenerRequired.
 */
package ru.gardetra.sbis.certificate_backup

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.certificate_backup.domain.BackupInteractor
import ru.gardetra.sbis.certificate_backup.mvi.BackupAction
import ru.gardetra.sbis.certificate_backup.mvi.BackupIntent
import ru.gardetra.sbis.certificate_backup.mvi.BackupLabel
import ru.gardetra.sbis.certificate_backup.mvi.BackupStore

internal class BackupStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val interactor: BackupInteractor,
    private val isListenerRequired: Boolean
) {
    fun create(): BackupStore = object : BackupStore, Store<BackupIntent, Unit, BackupLabel>
        by storeFactory.create(
            name = "BackupStore",
            initialState = Unit,
            bootstrapper = SimpleBootstrapper(
                Unit.takeIf { isListenerRequired }?.run { BackupAction.ListenForCommand } ?: BackupAction.Idle
            ),
            executorFactory = { BackupExecutor(interactor) },
        ) {}
}
