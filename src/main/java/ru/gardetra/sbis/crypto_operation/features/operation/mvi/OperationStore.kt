package ru.gardetra.sbis.crypto_operation.features.operation.mvi

import com.arkivanov.mvikotlin.core.store.Store

/** @SelfDocumented */
internal interface OperationStore : Store<OperationIntent, OperationState, OperationLabel> {
}
