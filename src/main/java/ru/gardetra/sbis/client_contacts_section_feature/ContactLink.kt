package ru.gardetra.sbis.client_contacts_section_feature

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Информация о том, к каким данным контакт привязан.
 */
sealed interface ContactLink : Parcelable {

    /**
     * Новый контакт, отсутствует связь с сервером.
     */
    @Parcelize
    object New : ContactLink

    /**
     * Контакт клиента, связан с представителем.
     */
    @Parcelize
    data class Representative(
        val representativeId: UUID,
    ) : ContactLink

    /**
     * Контакт, привязанный к данным представителя.
     */
    @Parcelize
    data class RepresentativeContact(
        val representativeId: UUID,
        val contactDataId: UUID,
    ) : ContactLink

    /**
     * Контакт, привязанный к данным самого юр/физ лица.
     */
    @Parcelize
    data class SimpleContact(
        val contactDataId: UUID,
    ) : ContactLink
}
