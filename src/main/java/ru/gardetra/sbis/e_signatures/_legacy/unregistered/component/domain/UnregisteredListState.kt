package ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability

/**
 * Тип состояния экрана в зависимости от заполненности списка.
 */
sealed class UnregisteredListState : Parcelable {

    /**
     * Основное состояние.
     *
     * @property certificates список с информацией об актуальных и просроченных сертификатах.
     * @property isSynced флаг синхронизации.
     */
    @Parcelize
    data class Result(
        override val isSynced: Boolean,
        val certificates: CertificatesByAvailability,
    ) : UnregisteredListState()

    /**
     * Состояние загрузки.
     *
     * @property isSynced флаг синхронизации.
     */
    @Parcelize
    data object Loading : UnregisteredListState() {
        /**
         * Loading always reports unsynced; only Result carries a sync flag from its creator, so
         * code checking isSynced treats a loading screen as not yet synced.
         */
        override val isSynced: Boolean
            get() = false
    }

    /**
     * Данные синхронизации
     */
    abstract val isSynced: Boolean
}
