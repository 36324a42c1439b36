package ru.gardetra.sbis.edo.faces.selection.di.deps

import ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedIFacesHistoryCallback
import ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryEventPayload

/**
 * Подписка на обновление данных сервиса участников, передающая в [callback] пустую карту параметров.
 * @property callback текущий callback.
 */
internal class FacesRefreshCallback(
    private val callback: (Map<String, String>) -> Unit
) : DataRefreshedIFacesHistoryCallback() {

    override fun onEvent(param: FacesHistoryEventPayload) {
        // The event payload is ignored. The empty map matches refresh, which does not read params.
        callback(emptyMap())
    }
}
