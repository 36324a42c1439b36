package ru.gardetra.sbis.client_details.ui.options.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.util.UUID

import ru.gardetra.sbis.clients_decl.data.PersonalData
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Параметры открытия опций клиента.
 *
 * @property clientId идентификатор клиента.
 * @property clientName наименование клиента.
 */
sealed interface OptionsOpenMode : Parcelable {
    /**
     * Both subtypes carry the id and the name, so callers can read them without checking which
     * mode was passed; the name may be null.
     */
    val clientId: UUID
    val clientName: String?

    /**
     * Персональные данные физического лица для редактирования или просмотра в зависимости от [personalDataAccess]
     */
    @Parcelize
    data class Person(
        override val clientId: UUID,
        override val clientName: String?,
        val personalDataAccess: PermissionLevel,
        val model: PersonalData?
    ) : OptionsOpenMode, Parcelable

    /**
     * Юр.лицо. Дополнительные настройки
     */
    @Parcelize
    data class Legal(
        override val clientId: UUID,
        override val clientName: String?,
        val canEdit: Boolean
    ) : OptionsOpenMode, Parcelable
}
