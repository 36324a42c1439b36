/*
 * An action carrying its own logic; the executor supplies the argument to handle.
 */
package ru.gardetra.sbis.motivation_common.mvi.executor

interface BaseAction<ARG> {
    fun handle(arg: ARG)
}
