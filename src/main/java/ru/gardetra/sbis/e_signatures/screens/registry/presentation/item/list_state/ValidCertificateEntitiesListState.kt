/*
 * Describes the state of the valid-records list: either Loading, or a Result holding the records
 * and a sync flag. Both are Parcelable so the state can be saved along with the screen.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.list_state

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition

/**
 * Result's list is marked IgnoredOnParcel. After the state is restored from a parcel, the list is
 * empty and only isSynced survives.
 */
sealed interface ValidCertificateEntitiesListState : Parcelable {

    /**
     * Reported as false while loading. Unlike the outdated state, it defaults to true in Result.
     */
    val isSynced: Boolean

    /** Загрузка списка данных действительных сертификатов / запросов на их выпуск. */
    @Parcelize
    data object Loading : ValidCertificateEntitiesListState {

        /**
         * Not written to the parcel, so a restored Loading still reports false.
         */
        @IgnoredOnParcel
        override val isSynced: Boolean = false

        /**
         * Gives log output a fixed label.
         */
        override fun toString(): String {
            return "ValidCertificateEntitiesListState.Loading."
        }
    }

    /** Результат загрузки данных действительных сертификатов / запросов на их выпуск. */
    @Parcelize
    data class Result(
        override val isSynced: Boolean = true,
        @IgnoredOnParcel
        val valid: List<CertificateOrPetition> = emptyList()
    ) : ValidCertificateEntitiesListState {

        /**
         * Logs only the sync flag and the record count, never the records themselves.
         */
        override fun toString(): String {
            return "ValidCertificateEntitiesListState.Result: " +
                    "$isSynced ${valid.size}."
        }
    }
}
