/*
 * Identity function over a State: invoke returns the state it receives, unchanged.
 */
package ru.gardetra.sbis.crypto_common.mvi_utils

import kotlin.jvm.functions.Function1
import ru.gardetra.sbis.crypto_common.models.State

class StateSupplier<T : State> : Function1<T, T> {
    override fun invoke(state: T): T {
        return state
    }
}
