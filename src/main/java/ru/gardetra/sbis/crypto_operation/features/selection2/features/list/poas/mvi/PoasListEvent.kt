package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi

import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.cryptography.generated.PowerOfAttorney

/**
 * Click events from the list. toIntent maps each one to exactly one PoasListIntent, and the when
 * there must stay exhaustive.
 */
internal sealed interface PoasListEvent : Event {

    /**
     * Нажатие на спойлер с МЧД, которые нельзя использовать.
     */
    object SpoilerClicked : PoasListEvent

    /**
     * Нажатие доверенности в списке доверенностей.
     */
    data class PoaClicked(val poa: PowerOfAttorney) : PoasListEvent

    /**
     * Нажатие на кнопку показа подробной информации по МЧД.
     */
    data class PoaDetailsClicked(val poa: PowerOfAttorney) : PoasListEvent
}
