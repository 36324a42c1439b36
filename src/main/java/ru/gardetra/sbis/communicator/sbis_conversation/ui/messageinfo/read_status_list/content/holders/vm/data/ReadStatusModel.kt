/*
 * The data of one receiver's row: who the receiver is, how they are shown, and whether and when
 * they read the message.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.vm.data

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

/**
 * Данные получателя сообщения и статус прочтения им сообщения.
 */
interface ReadStatusModel {
    val personUuid: UUID
    val name: String
    val photoUrl: String?
    val companyOrDepartment: String
    /**
     * The list row shows this time only when read is true.
     */
    val readDatetime: Date?
    val read: Boolean
    val initialsStubData: InitialsStubData
}
