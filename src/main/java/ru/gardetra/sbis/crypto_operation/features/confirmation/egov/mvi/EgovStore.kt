package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi

import com.arkivanov.mvikotlin.core.store.Store

/**
 * MVI store для перехода на ГосУслуги.
 */
internal interface EgovStore : Store<EgovIntent, EgovState, EgovLabel>
