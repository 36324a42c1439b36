package ru.gardetra.sbis.e_signatures.screens.blank.presentation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition

/**
 * Конфигурация экрана бланка.
 */
sealed class BlankConfig : Parcelable {

    /** Тип бланка. */
    abstract val type: BlankType

    /**
     * Бланк отзыва КЭП.
     *
     * @property entity отзываемый сертификат.
     * @property data данные бланка.
     */
    @Parcelize
    class QesRevocation(
        val entity: CertificateOrPetition,
        val data: BlankData.QesRevocation
    ) : BlankConfig() {
        override val type: BlankType
            get() = BlankType.QES_REVOCATION
    }
}
