/*
 * Models the certificate card's loading state as a parcelable sealed hierarchy: the Loading object
 * reports no entity, unsynced and unrestricted, while Result carries the loaded entity, which may
 * still be null, with sync defaulting to true.
 */
package ru.gardetra.sbis.e_signatures.screens.card.presentation.item

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition

/**
 * Состояние данных сертификата о подписании.
 */
sealed interface CertificateEntityState : Parcelable {
    /**
     * Сущность сертификата.
     */
    val entity: CertificateOrPetition?

    /**
     * Синхронизован ли сертификат с сервером?
     */
    val isSynced: Boolean

    /**
     * См. [CertificateOrPetition.isAutousageRestricted].
     */
    val isAutousageRestricted: Boolean

    /**
     * В процессе загрузки данных сертификата.
     */
    @Parcelize
    data object Loading : CertificateEntityState {
        /**
         * These object properties are constants, so they are left out of the parcel; restoring
         * Loading yields the same null and false values.
         */
        @IgnoredOnParcel
        override val entity: Nothing? = null
        @IgnoredOnParcel
        override val isSynced: Boolean = false
        @IgnoredOnParcel
        override val isAutousageRestricted: Boolean = false
    }

    /**
     * Данные загружены.
     */
    @Parcelize
    data class Result(
        override val isSynced: Boolean = true,
        override val entity: CertificateOrPetition?,
        override val isAutousageRestricted: Boolean = false
    ) : CertificateEntityState
}
