package ru.gardetra.sbis.crypto_operation.features.selected.mvi

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Стора для выбора сигнатуры.
 *
 */
internal interface SelectedStore : Store<SelectedIntent, SelectedState, SelectedLabel>
