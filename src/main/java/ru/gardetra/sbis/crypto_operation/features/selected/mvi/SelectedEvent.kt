package ru.gardetra.sbis.crypto_operation.features.selected.mvi

import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent
import ru.gardetra.sbis.crypto_operation.base.models.StateEvent
import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedOption
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionPolicy
import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Описание события компонента интерфейса конкретного сертификата.
 *
 */
internal sealed interface SelectedEvent : LifecycleBoundEvent {

    /** Занесение данных из.интента. */
    data class SelectionRequested(val data: SelectionData, val policies: List<SelectionPolicy>) : SelectedEvent,
        StateEvent.Process, LifecycleBoundEvent.WhenResumed

    /** Изменения выбранного элемента .*/
    data class ItemClicked(val certificate: Certificate?) : SelectedEvent, LifecycleBoundEvent.WhenResumed

    /** Получение клика по опции. */
    data class OptionClicked(val option: SelectedOption) : SelectedEvent, LifecycleBoundEvent.WhenResumed

    /** Запрос на обновление выбранного сертификата. */
    data class UpdateSelectedCertificateRequested(val certificate: Certificate?) : SelectedEvent,
        StateEvent.Process, LifecycleBoundEvent.WhenResumed
}
