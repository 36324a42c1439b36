/*
 * Builds the single OperationStore for the crypto operation screen by wrapping an MVIKotlin store
 * created through the injected StoreFactory. The store starts from an empty OperationState, and
 * its executor is an OperationExecutor that receives the lazy interactor and the status mapper.
 */
package ru.gardetra.sbis.crypto_operation.features.operation.mvi

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import ru.gardetra.sbis.crypto_operation.event_mappers.CryptoStatusMapper
import ru.gardetra.sbis.crypto_operation.features.operation.base.OperationInteractor

/** @SelfDocumented */
internal class OperationStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val interactor: Lazy<OperationInteractor>,
    private val cryptoStatusMapper: CryptoStatusMapper
) {

    /** @SelfDocumented */
    fun create(): OperationStore {
        // The anonymous object forwards every Store member to the store from storeFactory, so
        // OperationStore adds only a type, and the empty body is all it needs.
        return object : OperationStore, Store<OperationIntent, OperationState, OperationLabel> by storeFactory.create(
            name = STORE_NAME,
            initialState = OperationState(),
            executorFactory = {
                OperationExecutor(
                    interactor = interactor,
                    cryptoStatusMapper = cryptoStatusMapper
                )
            }
        ) {}
    }

    /**
     * STORE_NAME is the name passed to storeFactory.create for every store built here.
     */
    private companion object {

        /** @SelfDocumented */
        const val STORE_NAME = "CryptoOperationStore"
    }
}
