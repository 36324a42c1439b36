/*
 * Converts CRM-layer channel and consultation types into their generated counterparts, one value
 * for one value. Neither when has an else branch, so adding a case to a source type stops
 * compilation until it is mapped here.
 */
package ru.gardetra.sbis.communicator.crm.conversation.utils

import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.communication_decl.crm.CrmChannelType
import ru.gardetra.sbis.communicator.generated.ConsultationChatType
import ru.gardetra.sbis.consultations.generated.ChannelHeirarchyItemType

fun CrmChannelType.toChannelHeirarchyItemType(): ChannelHeirarchyItemType = when (this) {
    CrmChannelType.CHANNEL_FOLDER -> ChannelHeirarchyItemType.CHANNEL_FOLDER
    CrmChannelType.CHANNEL -> ChannelHeirarchyItemType.CHANNEL
    CrmChannelType.OPEN_LINE -> ChannelHeirarchyItemType.OPEN_LINE
    CrmChannelType.CONTACT -> ChannelHeirarchyItemType.CONTACT
    CrmChannelType.CHANNEL_FOLDER_GROUP -> ChannelHeirarchyItemType.CHANNEL_FOLDER_GROUP
    CrmChannelType.CHANNEL_GROUP_TYPE -> ChannelHeirarchyItemType.CHANNEL_GROUP_TYPE
}

/**
 * Matches subtypes with is checks, so any data a case carries is dropped and only its kind
 * survives; SalePoint becomes SALES_POINT.
 */
fun CRMConsultationCase.toConsultationChatType(): ConsultationChatType = when (this) {
    is CRMConsultationCase.Client -> ConsultationChatType.CLIENT
    is CRMConsultationCase.Operator -> ConsultationChatType.OPERATOR
    is CRMConsultationCase.SalePoint -> ConsultationChatType.SALES_POINT
    is CRMConsultationCase.Unknown -> ConsultationChatType.UNKNOWN
}
