package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi

import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.cryptography.generated.Certificate

/** Намерения пользователя на экране выбора сертификата. */
internal sealed interface CertificatesListEvent : Event {

    /** Кнопка повторной загрузки сертификатов. */
    data object RefreshClicked : CertificatesListEvent

    /**
     * Нажатие на выбранный сертификат.
     *
     * @param certificate выбранный сертификат.
     */
    data class CertificateClicked(val certificate: Certificate) : CertificatesListEvent

    /**
     * Нажатие на карточку сертификата.
     *
     * @param certificate просмотренный сертификат.
     */
    data class CertificateDetailsClicked(val certificate: Certificate) : CertificatesListEvent

    /**
     * Нажатие на иконку с молоточком сертификата.
     *
     * @param certificate сертификат, для которого просматривают полномочия.
     */
    data class CertificatePoaClicked(val certificate: Certificate) : CertificatesListEvent

    /** Нажатие на спойлер над списком сертификатов. */
    data object SpoilerClicked : CertificatesListEvent

}
