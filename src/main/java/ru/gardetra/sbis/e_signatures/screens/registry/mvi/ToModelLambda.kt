/*
 * Suspend function that ignores its coroutine scope and returns the model captured at
 * construction.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import kotlinx.coroutines.CoroutineScope

internal class ToModelLambda(private val lastModelValue: RegistryModel) :
    suspend (CoroutineScope) -> RegistryModel {

    override suspend fun invoke(coroutineScope: CoroutineScope) =
        lastModelValue
}
