package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

/**
* Коммуникация
*
* @property contactData - Номер телефона / Адрес эл. почты в зависимости от типа.
*
* @property additionalNumber - Дополнительный номер/Телеграмм.
*
* @property additionalInfo - Дополнительная информация: Прозвище в телеграмме / мессенджере.
*/

@Keep
data class Contact(
    var contactData: String,

    var additionalNumber: String? = null,

    var additionalInfo: String? = null
)
