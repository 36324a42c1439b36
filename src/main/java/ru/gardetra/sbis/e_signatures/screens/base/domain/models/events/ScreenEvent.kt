package ru.gardetra.sbis.e_signatures.screens.base.domain.models.events

import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.e_signatures.screens.base.presentation.ScreenType

/**
 * Событие модуля, которое необходимо обработать на конкретном экране модуля.
 *
 * @property screenType тип экрана, на котором нужно обработать событие.
 */
sealed interface ScreenEvent : Event {

    /**
     * Every event names exactly one screen type, so the same kind of event can be handled
     * separately on the blank, card or registry screen.
     */
    val screenType: ScreenType

    /**
     * Обычное событие, которое не несет в себе дополнительных данных.
     */
    data class CommonUpdateEvent(
        override val screenType: ScreenType
    ) : ScreenEvent

    /**
     * Событие отзыва сертификата.
     *
     * @property entity отзываемый сертификат.
     */
    data class RevokeRequestEvent(
        override val screenType: ScreenType,
        val entity: CertificateOrPetition
    ) : ScreenEvent
}
