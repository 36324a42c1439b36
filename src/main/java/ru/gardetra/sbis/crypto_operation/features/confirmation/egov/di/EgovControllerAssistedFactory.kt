/*
 * Dagger assisted factory that builds an EgovController from a fragment and a view factory given
 * at call time; Dagger injects the controller's other dependencies.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi.EgovController
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi.EgovView
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.ui.EgovConfirmationFragment

@AssistedFactory
internal interface EgovControllerAssistedFactory {
    /**
     * Dagger generates this method's body, so both parameters must match the controller's assisted
     * constructor parameters by type.
     */
    fun create(
        fragment: EgovConfirmationFragment,
        viewFactory: (View) -> EgovView
    ): EgovController
}
