/*
 * Registers a fragment-result listener on the given FragmentManager, scoped to a lifecycle owner,
 * and passes the string stored under the chosen result key to a callback.
 */
package ru.gardetra.sbis.clients_list_common.filter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/** Класс для установки фрагмент-ресулт листенеров. */
class FragmentResultListenersRegistrar(
        private val fragmentManager: FragmentManager,
        private val lifecycleOwner: LifecycleOwner
) {
    /** Установить фрагмент-ресулт листенер для панели фильтров. */
    fun registerFiltersPanelListener(requestKey: String, resultKey: String, onResult: (String) -> Unit) {
        // requireNotNull throws if the result bundle has no string under resultKey.
        fragmentManager.setFragmentResultListener(
                requestKey,
                lifecycleOwner
        ) { _, bundle ->
            onResult(requireNotNull(bundle.getString(resultKey)))
        }
    }

}
