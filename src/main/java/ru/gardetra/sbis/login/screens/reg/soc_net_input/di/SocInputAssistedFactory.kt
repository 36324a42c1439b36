/*
 * Dagger assisted factory. Dagger generates the implementation that builds a SocInputController
 * from these three runtime values and takes every other dependency from the graph. The fragment
 * ignores the returned controller.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.di

import android.view.View
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.login.screens.mainscreen.ui.data.EntryExternalEvent
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputController
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputView

@AssistedFactory

internal interface SocInputAssistedFactory {
    fun inject(
        fragment: SocInputFragment,

        dialogBtnFlow: SharedFlow<EntryExternalEvent.OnButtonClickedEvent>,
        viewFactory: (view: View) -> SocInputView
    ): SocInputController
}
