/*
 * Dagger assisted factory; Dagger generates its implementation, which passes the three arguments
 * of create to GoskeyInvitationController and supplies the controller's other constructor
 * dependencies from the component graph.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.di

import android.view.View

import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi.GoskeyInvitationController
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi.GoskeyInvitationView
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.ui.GoskeyInvitationConfirmationFragment

@AssistedFactory
internal interface GoskeyInvitationControllerAssistedFactory {
    /**
     * viewFactory gets the parent View and returns the view; hasBackgroundProcessing is passed
     * unchanged to the controller.
     */
    fun create(
        fragment: GoskeyInvitationConfirmationFragment,
        viewFactory: (parent: View) -> GoskeyInvitationView,
        hasBackgroundProcessing: Boolean
    ): GoskeyInvitationController
}
