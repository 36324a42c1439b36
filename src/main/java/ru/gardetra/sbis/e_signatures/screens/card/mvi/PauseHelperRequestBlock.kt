/*
 * Holds a suspend block that has a CoroutineScope receiver, and runs it on whichever scope is
 * passed to invoke.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import kotlinx.coroutines.CoroutineScope

internal class PauseHelperRequestBlock(val block: suspend CoroutineScope.() -> Unit) {
    suspend operator fun invoke(param: CoroutineScope) {
        param.block()
    }
}
