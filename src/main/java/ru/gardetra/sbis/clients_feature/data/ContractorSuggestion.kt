/*
 * Holds one suggested contractor's id, name, type, inn, kpp and address as an immutable parcelable
 * value.
 */
package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code from the constructor properties.
 */
@Parcelize
data class ContractorSuggestion(
    val id: UUID,
    val name: ClientName,
    val clientType: ClientType,
    val inn: String,
    val kpp: String,
    val address: String
) : Parcelable
