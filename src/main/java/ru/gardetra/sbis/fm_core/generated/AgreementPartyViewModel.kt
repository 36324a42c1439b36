package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
* Краткое представление сотрудника-участника командировки для списка.
*
* @property uuid - UUID сотрудника.
*
* @property displayName - Отображаемое имя сотрудника.
*
* @property photoUrl - Ссылка на фото сотрудника.
*
* @property contacts - Контактные данные сотрудника.
*/

@Keep
data class AgreementPartyViewModel(
    var id: Long,

    var uuid: UUID? = null,

    var displayName: String = "",

    var photoUrl: String? = null,

    var contacts: ArrayList<Contact> = ArrayList()
)
