/*
 * An intent carrying its own logic; the executor supplies the argument to handle.
 */
package ru.gardetra.sbis.motivation_common.mvi.executor

interface BaseIntent<ARG> {
    fun handle(arg: ARG)
}
