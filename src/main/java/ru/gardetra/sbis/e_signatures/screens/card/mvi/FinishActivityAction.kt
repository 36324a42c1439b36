/*
 * Finishes the activity that hosts the controller's fragment, and does nothing when there is no
 * activity.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import kotlinx.coroutines.CoroutineScope

internal class FinishActivityAction(
    private val controller: CardController
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        controller.fragment.activity?.finish()
    }
}
