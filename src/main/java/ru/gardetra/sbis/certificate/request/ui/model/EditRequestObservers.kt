package ru.gardetra.sbis.certificate.request.ui.model

import androidx.lifecycle.Observer

/**
 * Наблюдатели за действиями и блокировкой интерфейса [EditRequestViewModel].
 *
 * @param onAction обработчик действий.
 * @param onUIBlocked обработчик признака блокировки интерфейса.
 */
internal class EditRequestObservers(
    onAction: (ActionMarker) -> Unit,
    onUIBlocked: (Boolean) -> Unit
) {
    val actionObserver: Observer<ActionMarker>? = Observer(onAction)
    val isUiBlockedObserver: Observer<Boolean>? = Observer(onUIBlocked)
}
