/*
 * Suspends until the crypto operation component reports Detached, then sends
 * OnCryptoOperationDetached to the fragment's store, but only when the passages panel feature is
 * on.
 */
package ru.gardetra.sbis.edo.passage.presentation

import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState
import ru.gardetra.sbis.edo.passage.EdoPassagePlugin
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction
import ru.gardetra.sbis.mobile.docflow.generated.Features

/**
 * Инициализация компонента криптоопераций: при включённой панели пассажей ожидает отсоединения
 * криптооперации и сообщает о нём в хранилище.
 * [storeOwner] - владелец хранилища.
 */
internal suspend fun PassageFragment.awaitCryptoOperationDetached(storeOwner: ViewModelStoreOwner) {
    // The feature flag is read on the IO dispatcher.
    val isPassagesPanelOn = withContext(Dispatchers.IO) {
        Features.instance().passagesPanelIsOn()
    }
    if (!isPassagesPanelOn) {
        return
    }

    // A missing plugin component, factory result or state ends the function without notifying the
    // store.
    val component = EdoPassagePlugin.cryptoOperationComponent?.get()?.create(storeOwner) ?: return
    val state = component.state ?: return
    // first suspends until a Detached state is emitted.
    if (state.first { it == CryptoOperationState.Detached } != null) {
        store.newAction(PassageUiAction.OnCryptoOperationDetached)
    }
}
