/*
 * Reducer for the petitions list store; messages are Unit and the state is returned unchanged.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi

import com.arkivanov.mvikotlin.core.store.Reducer

internal class PetitionsListReducer : Reducer<PetitionsListState, Unit> {

    override fun PetitionsListState.reduce(msg: Unit): PetitionsListState = this
}
