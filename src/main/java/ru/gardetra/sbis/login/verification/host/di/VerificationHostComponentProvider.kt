/*
 * Builds a fresh host component for a fragment, taking the singleton component from the fragment's
 * context.
 */
package ru.gardetra.sbis.login.verification.host.di

import ru.gardetra.sbis.login.verification.di.VerificationSingletonComponent
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

/**
 * Provider of the [VerificationHostComponent].
 */
internal object VerificationHostComponentProvider {

    /**
     * Creates a new [VerificationHostComponent] instance.
     */
    fun provide(fragment: VerificationHostFragment, type: ConfirmationType): VerificationHostComponent {
        // requireContext throws if the fragment is not attached, so this must run only once the
        // fragment has a context.
        return DaggerVerificationHostComponent
            .factory()
            .create(
                fragment,
                VerificationSingletonComponent.fromContext(fragment.requireContext()),
                type
            )
    }
}
