package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Информация о подписи
 */
@Keep
data class SignInfo(
    var signId: Long = 0L,

    var uuid: UUID? = null,

    var attachId: UUID? = null,

    var redactionId: UUID? = null,

    var fio: String = "",

    var serialNumber: String? = null,

    var thumbprint: String? = null,

    var sbisDiskId: String? = null,

    var diskUUID: String? = null,

    var inSS: Short = 0,

    var profileId: UUID? = null,

    var date: Date? = null,

    var localUrl: String? = null,

    var type: SignType = SignType.MINE,

    var organization: String? = null,

    var position: String? = null,

    var inn: String? = null,

    var kpp: String? = null,

    var syncState: Short = 0,

    var size: Long = 0L,

    var dateForSort: Date? = null,
)
