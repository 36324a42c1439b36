/*
 * Mutable data record describing one consultation. Required fields get non-null defaults: an
 * all-zero UUID, a fresh AuthorModel and EnumFlags built from 0L. Every other field is nullable or
 * defaults to false or 0. Because it is a data class, equals, hashCode and copy cover all of these
 * constructor properties.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags

@Keep
data class ConsultationModel (
    var id: UUID = UUID(0L,0L),
    var title: String? = null,
    var author: AuthorModel = AuthorModel(),
    var operatorId: UUID? = null,
    var channelId: UUID? = null,
    var folderId: UUID? = null,
    var status: Int = 0,
    var expired: Boolean = false,
    var expiredCalculated: Boolean = false,
    var createDate: Date? = null,
    var closedDate: Date? = null,
    var lastMsgDate: Date? = null,
    var lastClientMsgDate: Date? = null,
    var syncError: String? = null,
    var isMine: Boolean = false,
    var allowedActions: EnumFlags<ConsultationActionsFlags> = EnumFlags(0L),
    var salePoint: UUID? = null,
    var syncDate: Date? = null,
    var rate: RateInfo? = null,
    var operatorFirstMsgDt: Date? = null,
    var openLine: UUID? = null
)
