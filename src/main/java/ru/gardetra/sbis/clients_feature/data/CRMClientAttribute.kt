package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Атрибуты CRM клиента.
 */
@Parcelize
sealed interface CRMClientAttribute : Parcelable {

    /**
     * Идентификатор CRM клиента.
     * @property uuid идентификатор клиента.
     */
    @Parcelize
    data class Uuid(val uuid: UUID) : CRMClientAttribute
}
