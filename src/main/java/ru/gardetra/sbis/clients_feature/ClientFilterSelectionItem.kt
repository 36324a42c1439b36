package ru.gardetra.sbis.clients_feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.util.UUID

/**
 * Простая модель выбранного клиента для использования во фрагменте каталога фильтра.
 */
@Parcelize
data class ClientFilterSelectionItem (
    val id: Long?,
    val uuid: UUID,
    val title: String
) : Parcelable, Serializable
