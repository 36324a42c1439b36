/*
 * Holds the display and state fields of one consultation conversation as a mutable data class, so
 * equals, hashCode, copy and toString all cover its nineteen properties. Because every parameter
 * has a default, the class can be built with no arguments.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.CXX.EnumFlags

@Keep
data class ConsultationConversationData(
    var id: UUID = UUID(0, 0),
    var title: String = "",
    var subTitle: String? = null,
    var icon: ConversationIconData = ConversationIconData(),
    var source: SourceViewModel? = null,
    var sourceId: UUID? = null,
    var salesPointId: UUID? = null,
    var channel: ConsultationChannel? = null,
    var allowedActions: EnumFlags<ConsultationActionsFlags>? = null,
    var createConsultationButton: CreateConsultationButtonPosition = CreateConsultationButtonPosition.NONE,
    var isHistory: Boolean = false,
    var isNew: Boolean = false,
    var isDraft: Boolean = false,
    var isHideMenu: Boolean = false,
    var unreadMsgCounter: Int? = null,
    var authorId: UUID? = null,
    var operatorId: UUID? = null,
    var clientId: UUID? = null,
    var clientName: String? = null
)
