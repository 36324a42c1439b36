package ru.gardetra.sbis.clients_contact_list.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Интерфейс для типажной идентификации владельца контактов.
 *
 * @see Parcelable
 */
sealed interface OwnerId : Parcelable {

    /**
     * Both subclasses override it, so callers can read the UUID without checking which kind of
     * owner it is.
     */
    val id: UUID

    /**
     * Класс-обертка идентификатора клиента.
     */
    @Parcelize
    data class Client(override val id: UUID) : OwnerId

    /**
     * Класс-обертка идентификатора представителя.
     */
    @Parcelize
    data class Representative(override val id: UUID) : OwnerId
}
