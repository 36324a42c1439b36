/*
 * Declares the factory that builds the verify screen's controller from the fragment, the host's
 * event flow and a view builder, with all other dependencies taken from the Dagger graph.
 */
package ru.gardetra.sbis.login.verification.verify.di

import android.view.View

import dagger.assisted.AssistedFactory

import kotlinx.coroutines.flow.SharedFlow

import ru.gardetra.sbis.login.verification.host.data.TagToId
import ru.gardetra.sbis.login.verification.verify.VerifyFragment
import ru.gardetra.sbis.login.verification.verify.ui.VerifyController
import ru.gardetra.sbis.login.verification.verify.ui.VerifyView

/**
 * Dagger generates the implementation; the parameters must match the assisted parameters of
 * VerifyController's constructor.
 */
@AssistedFactory
internal interface VerifyAssistedFactory {

    /**
     * Each call builds a new controller.
     */
    fun inject(
        fragment: VerifyFragment,
        extEvents: SharedFlow<TagToId>,
        viewFactory: (view: View) -> VerifyView
    ): VerifyController
}
