package ru.gardetra.sbis.person_decl.profile.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Контакт профиля.
 *
 * @property personUuid идентификатор персоны
 * @property uuid идентификатор контакта
 * @property visibilityStatus кому виден контакт
 * @property visibilityMinimumRole минимальная видимость контакта
 * @property type тип контакта
 * @property info значение контакта
 * @property isLocal контакт еще не сохранен
 * @property isLast последний контакт своего типа
 * @property isPhoneType контакт телефонного типа
 * @property errorMessage ошибка проверки значения
 * @property isVerified контакт подтвержден
 * @property isEditable контакт можно редактировать
 * @property isPersonal личный контакт
 * @property bindedMessengers привязанные мессенджеры
 * @property accountName имя аккаунта
 * @property addNumber добавочный номер
 */
@Parcelize
data class ProfileContact(
    val personUuid: UUID?,
    val uuid: UUID,
    val visibilityStatus: VisibilityStatus,
    val visibilityMinimumRole: VisibilityStatus,
    val type: ProfileContactType,
    val info: CharSequence,
    val isLocal: Boolean = false,
    val isLast: Boolean = false,
    val isPhoneType: Boolean = false,
    val errorMessage: String = "",
    val isVerified: Boolean = false,
    val isEditable: Boolean = false,
    val isPersonal: Boolean = false,
    val bindedMessengers: String = "",
    val accountName: String? = null,
    val addNumber: String? = null
) : Parcelable
