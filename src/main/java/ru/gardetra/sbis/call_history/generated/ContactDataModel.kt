package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep

/**
 * Контактные данные пользователя
 *
 * @property id Идентификатор.
 * @property contactType Тип контакта.
 * @property ownerName Имя владельца контакта.
 * @property fullOwnerName Полное имя владельца контакта.
 * @property shortOwnerName Аббревиатура имени владельца контакта.
 * @property phone Телефон контакта.
 * @property formattedPhone Отформатированный телефон.
 * @property personId Id пользователя телефоном которого владеем.
 * @property position Позиция пользователя телефоном которого владеем.
 * @property clientId Id контакта, если телефон связан с контактом.
 * @property assigneeName Имя руководителя.
 * @property assigneePosition Должность руководителя.
 * @property sync Дата и время импортирования/обновления контакта.
 */
@Keep
data class ContactDataModel(
    var id: java.util.UUID,
    var contactType: String = "",
    var ownerName: String = "",
    var fullOwnerName: String = "",
    var shortOwnerName: String = "",
    var phone: String = "",
    var formattedPhone: String = "",
    var personId: java.util.UUID? = null,
    var position: String = "",
    var clientId: java.util.UUID? = null,
    var photo: String = "",
    var assigneeName: String = "",
    var assigneePosition: String = "",
    var sync: java.util.Date? = null,
    var relevantTime: java.util.Date? = null
)
