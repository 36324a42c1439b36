package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Данные для предложения добавить обслуживаемое физ лицо в клиенты с помощью отправки приглашения.
 *
 * @property uuid uuid частного лица, с которым можно взыимодействовать (поле contractorUuid)
 * @property contractorUuid собеседник для Инсталка, для отправки приглашения
 * @property privateIndividual приходящий с сервера некий "id", для дальнейшего взаимодействия с инсталком.
 *
 * @property name Объект представляющий имя
 * @property interactionDate дата последнего контакта
 * @property contacts контакты частного лица для Инсталка. пока что только email или телефоны.
 * @property suggestContact Контакт для предложения отправки ему приглашения(тот по которому можно связаться).
 * По умолчанию - первый контакт из списка.
 */
@Parcelize
internal data class IndividualSuggestClient(
    val uuid: UUID,
    val contractorUuid: UUID?,
    val privateIndividual: Long?,
    val name: String,
    val interactionDate: Date?,
    val contacts: List<Contact>,
    val suggestContact: Contact? = contacts.firstOrNull(),
) : Parcelable
