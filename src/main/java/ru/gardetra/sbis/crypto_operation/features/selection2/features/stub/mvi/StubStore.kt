package ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Store компонента.
 */
internal interface StubStore : Store<StubIntent, StubState, StubLabel>
