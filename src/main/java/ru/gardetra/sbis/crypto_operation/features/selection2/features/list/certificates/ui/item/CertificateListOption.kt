package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.item

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.EntityListOption
import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Интерфейс всех опций сертификата.
 */
internal sealed interface CertificateListOption : EntityListOption<Certificate> {

    /**
     * Опция: когда пользователь хочет перейти к разделу с доверенностями.
     *
     * @param entity Сертификат.
     */
    data class ShowPoas(override val entity: Certificate) : CertificateListOption

}
