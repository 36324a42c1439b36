package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Контакт сотрудника.
 */
@Keep
data class Contact(
    /** Уникальный идентификатор записи. */
    var uuid: UUID = UUID(0L, 0L),
    /** Идентификатор контакта. */
    var id: Int = 0,
    /** Видимость контакта. */
    var visibility: Visibility = Visibility.NONE,
    /** Список значений видимости. */
    var visibilityValues: ArrayList<Visibility> = ArrayList(),
    /** Тип контакта. */
    var type: ContactType = ContactType.OTHER,
    /** Контактные данные. */
    var value: String = "",
    /** Флаг верификации. */
    var verified: Boolean = false,
    /** Признак редактируемости контакта. */
    var editable: Boolean = false,
    /** Связанные мессенджеры. */
    var bindedMessengers: String? = null,
    /** Признак личного контакта. */
    var isPersonal: Boolean = false,
    /** Добавочный номер. */
    var additionalNumber: String? = null
)
