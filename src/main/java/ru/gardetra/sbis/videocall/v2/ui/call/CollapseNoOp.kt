/*
 * Shared stateless `() -> Unit` instance; calling it changes nothing.
 */
package ru.gardetra.sbis.videocall.v2.ui.call

/** No-op action. */
internal object CollapseNoOp : () -> Unit {

    override fun invoke() = Unit
}
