/*
 * A message that computes the next State itself from an argument supplied by the reducer.
 */
package ru.gardetra.sbis.motivation_common.mvi.reducer

interface BaseMessage<State: Any, ARG> {
    fun reduce(arg: ARG): State
}
