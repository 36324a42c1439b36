/*
 * Holds one notice type's settings; every field except id has a default.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class NoticeTypeModel(
    var id: UUID,
    var typeId: Long = 0.toLong(),
    var name: String = "",
    var isOn: Boolean = false,
    var isBlocked: Boolean = false
)
