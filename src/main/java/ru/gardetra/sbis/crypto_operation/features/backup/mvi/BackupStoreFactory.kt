/*
 * Builds the backup store through the injected store factory and delegates every store operation
 * to the instance it creates.
 */
package ru.gardetra.sbis.crypto_operation.features.backup.mvi

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject

internal class BackupStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
) {

    fun create(): BackupStore {
        // The anonymous object only adds the BackupStore type, starting from an empty BackupState.
        return object : BackupStore,
            Store<BackupIntent, BackupState, BackupLabel> by storeFactory.create(
                name = "BackupStore",
                initialState = BackupState(),
                executorFactory = { BackupExecutor() },
            ) {}
    }
}
