/*
 * Callback that does nothing when invoked, for places requiring an action.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

private object DeleteHelperNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
