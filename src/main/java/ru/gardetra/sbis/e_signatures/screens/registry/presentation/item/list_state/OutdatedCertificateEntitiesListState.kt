/*
 * Describes the state of the outdated-records list: either Loading, or a Result holding the
 * records and a sync flag. Both are Parcelable so the state can be saved along with the screen.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.list_state

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition

/**
 * Result's list is marked IgnoredOnParcel. After the state is restored from a parcel, the list
 * takes its empty default and only isSynced survives.
 */
sealed interface OutdatedCertificateEntitiesListState : Parcelable {

    /**
     * Reported as false while loading. It also defaults to false in Result.
     */
    val isSynced: Boolean

    /** Загрузка списка данных просроченных сертификатов / запросов на их перевыпуск. */
    @Parcelize
    data object Loading : OutdatedCertificateEntitiesListState {

        /**
         * Not written to the parcel, so a restored Loading still reports false.
         */
        @IgnoredOnParcel
        override val isSynced: Boolean = false

        /**
         * Gives log output a fixed label.
         */
        override fun toString(): String {
            return "OutdatedCertificateEntitiesListState.Loading."
        }
    }

    /** Результат загрузки просроченных сертификатов / запросов на их перевыпуск. */
    @Parcelize
    data class Result(
        override val isSynced: Boolean = false,
        @IgnoredOnParcel
        val outdated: List<CertificateOrPetition> = emptyList()
    ) : OutdatedCertificateEntitiesListState {

        /**
         * Logs only the sync flag and the record count, never the records themselves.
         */
        override fun toString(): String {
            return "OutdatedCertificateEntitiesListState.Result: " +
                    "$isSynced ${outdated.size}."
        }
    }
}
