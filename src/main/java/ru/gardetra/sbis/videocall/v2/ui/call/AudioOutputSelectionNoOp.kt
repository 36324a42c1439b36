/*
 * Stateless singleton `() -> Unit` whose invocation has no effect.
 */
package ru.gardetra.sbis.videocall.v2.ui.call

/** No-op action. */
internal object AudioOutputSelectionNoOp : () -> Unit {

    override fun invoke() = Unit
}
