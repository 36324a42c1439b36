package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация для блока контактов.
 *
 * @property videoCallIsAvailable Признак доступности видеосвязи.
 * @property visibilityStatusIsAvailable Признак видимости статуса.
 * @property cityAndCountryIsAvailable Признак видимости города и страны.
 * @property showNotVerifiedContacts Признак отображения неподтверждённых контактов.
 * @property canEditVerifiedContacts Признак возможности редактировать подтверждённые контакты.
 * @property needVerifyAddedPersonalContacts Признак необходимости проверки контактов.
 * @property restrictionOnAddingNewContactsIfHasVerifiedContacts Признак ограничения добавления
 * новых контактов, если есть подтверждённые контакты.
 * @property canDeleteContacts Признак возможности удалять подтвержденные контакты.
 * @property canPhysicDeleteContacts Признак возможности физлицу удалять свои контакты.
 * @property canEditWorkplace Возможность редактировать раздел "Работа".
 * @property canPhysicEditCity Возможность физлицу редактировать своё местоположение.
 */
@Parcelize
data class ContactsConfiguration(
    val videoCallIsAvailable: Boolean,
    val visibilityStatusIsAvailable: Boolean,
    val cityAndCountryIsAvailable: Boolean,
    val showNotVerifiedContacts: Boolean,
    val canEditVerifiedContacts: Boolean,
    val needVerifyAddedPersonalContacts: Boolean,
    val restrictionOnAddingNewContactsIfHasVerifiedContacts: Boolean,
    val canDeleteContacts: Boolean,
    val canPhysicDeleteContacts: Boolean,
    val canEditWorkplace: Boolean,
    val canPhysicEditCity: Boolean = true
) : Parcelable {
    /**
     * Возможно ли удалять контакты.
     *
     * @param isPhysic Является ли контакт физлицом.
     */
    fun possibleDeleteContacts(isPhysic: Boolean): Boolean =
        canDeleteContacts || (isPhysic && canPhysicDeleteContacts)

}
