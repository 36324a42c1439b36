/*
 * Builds a DocflowPhaseActionExecutor whatever ViewModel class is requested. The executor is bound
 * to the passage component fetched or created for the UI host's view model store owner, and the
 * cast matches only when that executor type is asked for.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocflowPhaseActionExecutor
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.EdoDocCardExtensionPlugin

@Suppress("UNCHECKED_CAST")
internal class PhaseActionExecutorFactory(private val uiHost: UIHost) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DocflowPhaseActionExecutor(
        EdoDocCardExtensionPlugin.passageComponentFactory.get()
            .getOrCreatePassageComponent(uiHost.viewModelStoreOwner)
    ) as T
}
