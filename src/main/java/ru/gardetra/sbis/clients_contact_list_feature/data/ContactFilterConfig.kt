package ru.gardetra.sbis.clients_contact_list_feature.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_feature.data.ContactType
import java.util.UUID

/**
 * Описание фильтра контактной панели.
 */
sealed interface ContactFilterConfig : Parcelable {

    /**
     * Типы контактов, которые необходимо показать.
     */
    val availableContactTypes: List<ContactType>

    /**
     * Признак маскирования номеров телефонов при показе.
     */
    val masking: Boolean

    /**
     * Отобразить контакты представителя, работающего с предпринимателем.
     * Контакты предпринимателя отображены не будут.
     */
    @Parcelize
    data class Representatives(
        val representativeId: UUID,
        override val masking: Boolean = false,
        override val availableContactTypes: List<ContactType> = listOf(),
        val contactsLimit: Int = Int.MAX_VALUE
    ) : ContactFilterConfig

    /**
     * Показать контакты предпринимателя.
     * Контакты представителей показаны не будут.
     */
    @Parcelize
    data class Contacts(
        val clientId: UUID,
        override val masking: Boolean = false,
        override val availableContactTypes: List<ContactType> = listOf()
    ) : ContactFilterConfig

    /**
     * Показать все контакты предпринимателя.
     * Контакты предпринимателя и представителей.
     */
    @Parcelize
    data class All(
        val clientId: UUID,
        override val masking: Boolean = false,
        override val availableContactTypes: List<ContactType> = listOf(),
        val representativeContactsLimit: Int = Int.MAX_VALUE
    ) : ContactFilterConfig
}
