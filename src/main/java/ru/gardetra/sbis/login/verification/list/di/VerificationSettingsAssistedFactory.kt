/*
 * Declares the Dagger assisted factory that builds the verification settings controller from
 * arguments the caller supplies at runtime.
 */
package ru.gardetra.sbis.login.verification.list.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.verification.list.VerificationSettingsFragment
import ru.gardetra.sbis.login.verification.list.ui.VerificationSettingsController
import ru.gardetra.sbis.login.verification.list.ui.VerificationSettingsView

@AssistedFactory
internal interface VerificationSettingsAssistedFactory {
    /**
     * The caller passes the fragment and the view-building function, and Dagger supplies the
     * controller's remaining dependencies.
     */
    fun inject(
        fragment: VerificationSettingsFragment,
        viewFactory: (View) -> VerificationSettingsView,
    ): VerificationSettingsController
}
