/*
 * Declares the Dagger assisted factory that builds a ProxySetupController from per-screen
 * arguments passed at call time.
 */
package ru.gardetra.sbis.login.screens.proxy.setup.di

import android.view.View
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.login.screens.proxy.setup.ProxySetupFragment
import ru.gardetra.sbis.login.screens.proxy.setup.ui.ProxySetupController
import ru.gardetra.sbis.login.screens.proxy.setup.ui.ProxySetupView

@AssistedFactory
internal interface ProxySetupAssistedFactory {
    /**
     * Dagger generates the body, and the controller's other dependencies come from the graph.
     */
    fun inject(
        fragment: ProxySetupFragment,
        onDisconnectFlow: SharedFlow<Unit>,
        viewFactory: (rootView: View) -> ProxySetupView
    ): ProxySetupController
}
