/*
 * Builds the backup store on the injected StoreFactory with Unit state and a BackupExecutor. Its
 * bootstrapper sends one action at start: ListenForCommand when isListenerRequired is true, making
 * the executor subscribe to cryptography events, or Idle otherwise.
 */
package ru.gardetra.sbis.certificate_backup.mvi

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.certificate_backup.base.BackupInteractor
import javax.inject.Inject

internal class BackupStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val interactor: BackupInteractor,
    private val isListenerRequired: Boolean,
) {
    /**
     * Each call creates a new store and a new executor. The anonymous object only delegates, so
     * that the store can be typed as BackupStore.
     */
    fun create(): BackupStore =
        object : BackupStore, Store<BackupIntent, Unit, BackupLabel> by storeFactory.create(
            name = "BackupStore",
            initialState = Unit,
            bootstrapper = SimpleBootstrapper(
                if (isListenerRequired) BackupAction.ListenForCommand else BackupAction.Idle
            ),
            executorFactory = { BackupExecutor(interactor) },
        ) {}
}
