/*
 * Store contract that fixes this screen's intent, state and label types.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi

import com.arkivanov.mvikotlin.core.store.Store

internal interface PoasListStore: Store<PoasListIntent, PoasListState, PoasListLabel>
