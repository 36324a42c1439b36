/*
 * Store type for the petitions list, typed on its intents, state and labels.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi

import com.arkivanov.mvikotlin.core.store.Store

internal interface PetitionsListStore : Store<PetitionsListIntent, PetitionsListState, PetitionsListLabel>
