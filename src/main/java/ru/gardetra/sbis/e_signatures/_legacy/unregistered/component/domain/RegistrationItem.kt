package ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.cryptography.generated.SbisCryptoMobileCertificate

/**
 * Элемент, необходимый для регистрации незарегистрированных сертификатов.
 */
sealed class RegistrationItem : Parcelable {

    /**
     * Элементы, представляющие собой сертификаты, загруженные на устройство.
     */
    sealed class Local : RegistrationItem() {

        /**
         * Один незарегистрированный сертификат.
         *
         * @property thumbprint отпечаток сертификата.
         * @property password пароль сертификата.
         */
        @Parcelize
        class SingleCertificate(
            val thumbprint: String,
            val password: String?,
        ) : Local()

        /**
         * Множественные незарегистрированные сертификаты.
         *
         * @property certificates список доступных для регистрации сертификатов.
         */
        @Parcelize
        class MultipleCertificates(
            val certificates: CertificatesByAvailability,
        ) : Local()
    }

    /**
     * Элементы, представляющие собой сертификаты, находящиеся на носителях данных.
     */
    sealed class NfcMedia : RegistrationItem() {

        /**
         * Группа незарегистрированных сертификатов, находящихся на носителе.
         *
         * @property certificates группа из незарегистрированных сертификатов.
         */
        @Parcelize
        class MultipleCertificates(
            val certificates: ArrayList<SbisCryptoMobileCertificate>,
        ) : NfcMedia()
    }
}
